/*
 * Covers the checks and city lookup in CreditAssessActivity's questionnaire, and WebActivity
 * loading a product and requesting a new pick. It also covers the ProtocolActivity,
 * FaceWebActivity and AboutActivity pages. Screens are started with at most one intent extra
 * through start(), and page loads are read from the WebView shadow's last loaded URL.
 * LocationTest's Geocoder shadow is reused so the city lookup resolves to the same fixed address.
 */
package com.taltaro.eoghrlnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.taltaro.eoghrlnn.bean.HotBusinesspro;
import com.taltaro.eoghrlnn.databinding.ActivityAboutBinding;
import com.taltaro.eoghrlnn.databinding.ActivityCreditAssessBinding;
import com.taltaro.eoghrlnn.event.RxManager;
import com.taltaro.eoghrlnn.ui.activity.AboutActivity;
import com.taltaro.eoghrlnn.ui.activity.CommonWebActivity;
import com.taltaro.eoghrlnn.ui.activity.CreditAssessActivity;
import com.taltaro.eoghrlnn.ui.activity.FaceWebActivity;
import com.taltaro.eoghrlnn.ui.activity.ProtocolActivity;
import com.taltaro.eoghrlnn.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.observers.TestObserver;

/** The credit questionnaire and the other screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.ShadowGeo.class)
public class ScreensTest {

    /**
     * Only String and HotBusinesspro values are put; any other value, including null, starts the
     * activity with no extra.
     */
    private static <A extends Activity> A start(Class<A> type, String key, Object value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
        if (value instanceof String) i.putExtra(key, (String) value);
        if (value instanceof HotBusinesspro) i.putExtra(key, (HotBusinesspro) value);
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /**
     * Reads the URL the screen handed to its web_view, as recorded by the WebView shadow.
     */
    private static String loaded(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.title_text)).getText().toString();
    }

    /**
     * A refused next step must show the given toast and start no activity.
     */
    private static void refused(CreditAssessActivity a, String tip) {
        a.findViewById(R.id.tv_next).performClick();
        assertEquals(tip, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void questionnaireNeedsEveryAnswerAndACityThenOpensTheFaceCheck() {
        CreditAssessActivity a = Robolectric.buildActivity(CreditAssessActivity.class).setup().get();
        ActivityCreditAssessBinding b = (ActivityCreditAssessBinding) a.getBinding();
        // The first pair acts as a single choice: clicking ysy2 after ysy1 leaves ysy1 unchecked.
        b.ysy1.performClick();
        b.ysy2.performClick();
        assertFalse(b.ysy1.isChecked());
        // Answers the other groups. While cb8 is unanswered, the next step refuses as incomplete;
        // after cb8 is answered, the missing city is the only gap left.
        for (CheckBox box : new CheckBox[]{b.zylx1, b.zhima1, b.sgj1, b.fcc1, b.sbd1, b.xcb1}) box.performClick();
        refused(a, "请完成所有选项");
        b.cb8.performClick();
        refused(a, "请选择所在城市");

        // Uses the same permission and GPS fix as LocationTest, so selecting a city resolves to
        // the shadow address's city.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationTest.fix();
        b.selectCity.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("深圳市", b.selectCity.getText().toString());
        b.tvNext.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        // With every answer and a city, the next step opens CommonWebActivity with the face-check
        // URL under FACE_WEB_URL.
        assertEquals("http://app.example/face/check", next.getStringExtra(CommonWebActivity.FACE_WEB_URL));
    }

    @Test
    public void productPageLoadsTheLinkAndAsksForANewPick() {
        // Subscribed before WebActivity starts, so an event posted during its setup is counted.
        TestObserver<Object> picks = new RxManager().onRxEvent(CommonWebActivity.REFRESH_RANDOMNUM).test();
        HotBusinesspro p = new HotBusinesspro();
        p.productname = "闪电贷";
        p.link = "http://app.example/product/2";
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("intent_hotbusinesspro", p).putExtra("intent_refresh_randomnum", "refresh_randomnum");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(p.link, loaded(web));
        assertEquals("闪电贷", title(web));
        // The first page posts one event; the second, started without the refresh_randomnum extra,
        // posts none, so the count stays 1.
        picks.assertValueCount(1);
        start(WebActivity.class, "intent_hotbusinesspro", p);
        shadowOf(Looper.getMainLooper()).idle();
        picks.assertValueCount(1);

        // Two history entries give the WebView somewhere to go back to: the first back click steps
        // back inside the page, and the second finishes the screen.
        shadowOf((WebView) web.findViewById(R.id.web_view)).pushEntryToHistory(p.link);
        shadowOf((WebView) web.findViewById(R.id.web_view)).pushEntryToHistory(p.link + "/more");
        web.findViewById(R.id.title_back).performClick();
        assertFalse(web.isFinishing());
        web.findViewById(R.id.title_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void protocolFaceAndAboutPages() {
        ProtocolActivity policy = start(ProtocolActivity.class, "type", "policy");
        assertEquals("http://app.example/protocol/policy", loaded(policy));
        assertEquals("隐私政策", title(policy));
        ProtocolActivity agreement = start(ProtocolActivity.class, "type", "agreement");
        assertEquals("http://app.example/protocol/agreement", loaded(agreement));
        assertEquals("用户协议", title(agreement));
        FaceWebActivity face = start(FaceWebActivity.class, CommonWebActivity.FACE_WEB_URL, "http://app.example/face/check");
        assertEquals("http://app.example/face/check", loaded(face));
        // An empty key with a null value starts AboutActivity with no extra; its version text must
        // contain the build's version name.
        ActivityAboutBinding about = (ActivityAboutBinding) start(AboutActivity.class, "", null).getBinding();
        assertTrue(about.tvVersion.getText().toString().contains(BuildConfig.VERSION_NAME));
    }
}
