/*
 * Robolectric test of the app's dialogs, hosted in an AboutActivity. Each dialog is shown and the
 * main looper drained, then its buttons are clicked by their visible text through
 * TestSupport.click. Listeners record names into hits, so both the calls and their order are
 * checked. The test also covers the agreement text's two link spans and the loading dialog driven
 * through the activity. It ends with WithDrawLoadingDialog's timed progress and its dismiss
 * callback.
 */
package com.taltaro.eoghrlnn;

import static com.taltaro.eoghrlnn.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltaro.eoghrlnn.ui.activity.AboutActivity;
import com.taltaro.eoghrlnn.ui.activity.ProtocolActivity;
import com.taltaro.eoghrlnn.ui.dialog.AgreementTipsDialog;
import com.taltaro.eoghrlnn.ui.dialog.LoadingDialog;
import com.taltaro.eoghrlnn.ui.dialog.PermissionTipDialog;
import com.taltaro.eoghrlnn.ui.dialog.SMSLoginDialog;
import com.taltaro.eoghrlnn.ui.dialog.WebBankTipsDialog;
import com.taltaro.eoghrlnn.ui.dialog.WithDrawLoadingDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each dialog opens with its layout and its buttons reach their listeners. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private AboutActivity activity;
    /**
     * Collects listener names across a whole test, so one final assert checks every click and its
     * order.
     */
    private final List<String> hits = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    private View.OnClickListener hit(String name) {
        return v -> hits.add(name);
    }

    private static View shown(Dialog dialog) {
        dialog.show();
        // Running posted work lets the dialog's window and content settle before the decor view is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void agreementAndPermissionButtonsAndLinks() {
        AgreementTipsDialog agreement = new AgreementTipsDialog(activity, R.style.myDialog_style);
        agreement.setAgreedListtent(hit("agreed"));
        agreement.setNoAgreedListtent(hit("notAgreed"));
        View root = shown(agreement);
        click(root, "不同意");
        click(root, "同意");
        TextView text = root.findViewById(R.id.text);
        Spanned spanned = (Spanned) text.getText();
        // Each row gives a character offset inside a link, the exact linked text and the expected
        // "type" extra. Each offset must fall inside exactly one ClickableSpan.
        String[][] links = {{"30", "《用户协议》", "agreement"}, {"37", "《隐私权政策》", "policy"}};
        for (String[] link : links) {
            int at = Integer.parseInt(link[0]);
            ClickableSpan[] spans = spanned.getSpans(at, at + 1, ClickableSpan.class);
            assertEquals(1, spans.length);
            assertEquals(link[1], spanned.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());
            spans[0].onClick(text);
            // getNextStartedActivity also removes the intent from the queue, so each loop pass
            // sees only the intent its own span started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ProtocolActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(link[2], started.getStringExtra("type"));
        }

        PermissionTipDialog tip = new PermissionTipDialog(activity, R.style.myDialog_style);
        tip.setConfirmListen(hit("confirm"));
        tip.setCancelListen(hit("cancel"));
        root = shown(tip);
        click(root, "确定");
        click(root, "取消");
        // The order of the entries must match the order of the clicks above.
        assertEquals(Arrays.asList("notAgreed", "agreed", "confirm", "cancel"), hits);
    }

    @Test
    public void tipDialogsCloseOnTheirButton() {
        WebBankTipsDialog bank = new WebBankTipsDialog(activity, R.style.myDialog_style);
        // These dialogs get no listener; their button must simply dismiss them.
        click(shown(bank), "继续认证");
        assertFalse(bank.isShowing());
        SMSLoginDialog sms = new SMSLoginDialog(activity, R.style.myDialog_style);
        click(shown(sms), "我知道了");
        assertFalse(sms.isShowing());
    }

    @Test
    public void loadingShowsAndHidesThroughTheActivity() {
        activity.showLoading();
        // showLoading builds its own dialog, so the test fetches it as the latest dialog shown.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        activity.hiddenLoading();
        assertFalse(loading.isShowing());
    }

    @Test
    public void withdrawProgressReachesHundredThenCallsBackAndCloses() {
        WithDrawLoadingDialog dialog = new WithDrawLoadingDialog(activity, R.style.MyDialogStyle);
        int[] calls = {0};
        dialog.setOnDialogDismissListener(() -> calls[0]++);
        ProgressBar bar = shown(dialog).findViewById(R.id.progress_bar);
        // After 30 * 50 = 1500 ms the bar must read 50, the dialog must still be showing and the
        // callback must not have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30 * 50));
        assertEquals(50, bar.getProgress());
        assertTrue(dialog.isShowing());
        assertEquals(0, calls[0]);
        // Three more seconds are enough to reach 100. By then the callback has fired exactly once
        // and the dialog has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(100, bar.getProgress());
        assertEquals(1, calls[0]);
        assertFalse(dialog.isShowing());
    }
}
