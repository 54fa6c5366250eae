/*
 * Robolectric test of CommonWebActivity opened with FACE_WEB_URL. sendData on the "Android"
 * JavaScript interface must start AooperationActivity for errorCode P0000, and must finish the
 * page for any other code or for text that is not JSON. Back must warn once with WebBankTipsDialog
 * while loading and close directly once progress reaches 100. A download must be saved to the
 * app's external Downloads folder and followed by an install intent. A camera permission request
 * must wait for the user, and the file chooser must ask for permissions before returning the pick
 * to the page.
 */
package com.taltaro.eoghrlnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.taltaro.eoghrlnn.databinding.ActivityAooperationBinding;
import com.taltaro.eoghrlnn.ui.activity.AooperationActivity;
import com.taltaro.eoghrlnn.ui.activity.CommonWebActivity;
import com.taltaro.eoghrlnn.ui.dialog.WebBankTipsDialog;
import com.taltaro.eoghrlnn.widget.WVChromeClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The face-check page (CommonWebActivity). */
@RunWith(RobolectricTestRunner.class)
public class CommonWebTest {

    /**
     * The URL handed to the page; the first test expects it as the last loaded URL.
     */
    static final String FACE = "http://app.example/face/check";
    private CommonWebActivity page;
    private WebView web;

    @Before
    public void open() {
        // Reading SERVER forces TestSupport's class initialisation before the page starts; the
        // hashCode result is unused.
        TestSupport.SERVER.hashCode();
        page = start();
        web = page.findViewById(R.id.web_view);
    }

    private static CommonWebActivity start() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra(CommonWebActivity.FACE_WEB_URL, FACE);
        return Robolectric.buildActivity(CommonWebActivity.class, i).setup().get();
    }

    /**
     * Builds a fresh page for each call, because a finishing call would spoil the shared one.
     * Returns whether sendData finished that page.
     */
    private static boolean send(String data) {
        CommonWebActivity a = start();
        WebView w = a.findViewById(R.id.web_view);
        ((CommonWebActivity.FaceWebInterFace) shadowOf(w).getJavascriptInterface("Android")).sendData(data);
        return a.isFinishing();
    }

    @Test
    public void loadsThePageAndSendDataRoutesByCode() {
        assertEquals(FACE, shadowOf(web).getLastLoadedUrl());
        ((CommonWebActivity.FaceWebInterFace) shadowOf(web).getJavascriptInterface("Android"))
                .sendData("{\"errorCode\":\"P0000\"}");
        // P0000 keeps the page open and starts AooperationActivity as the next activity.
        assertFalse(page.isFinishing());
        Intent apply = shadowOf(page).getNextStartedActivity();
        assertEquals(AooperationActivity.class.getName(), apply.getComponent().getClassName());
        // Starting AooperationActivity with that very intent checks that its extras fill the
        // minimum, maximum and monthly fields. The three are joined with "|" into one string for a
        // single assert.
        ActivityAooperationBinding b = (ActivityAooperationBinding)
                Robolectric.buildActivity(AooperationActivity.class, apply).setup().get().getBinding();
        assertEquals("2000|20000|0.6%", b.tvMiniloan.getText() + "|" + b.tvMaxloan.getText() + "|" + b.tvMonthly.getText());

        // Any other code, and a string that is not JSON, must finish the page.
        assertTrue(send("{\"errorCode\":\"E1001\"}"));
        assertTrue(send("not json"));
    }

    @Test
    public void backBeforeLoadedWarnsOnceAfterLoadedCloses() {
        WVChromeClient chrome = (WVChromeClient) shadowOf(web).getWebChromeClient();
        View bar = page.findViewById(R.id.pb_web);
        // Progress 40 keeps the bar visible, which is the not-yet-loaded state that back handling
        // checks.
        chrome.onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof WebBankTipsDialog && tips.isShowing());
        assertFalse(page.isFinishing());
        tips.dismiss();
        // After the warning is dismissed, a second back through the title icon finishes the page.
        // The shown-dialog count stays 1, so the warning appears only once.
        page.findViewById(R.id.title_back).performClick();
        assertTrue(page.isFinishing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        CommonWebActivity loaded = start();
        WebView w = loaded.findViewById(R.id.web_view);
        // At progress 100 the bar goes away, and back finishes the page without showing another
        // dialog.
        shadowOf(w).getWebChromeClient().onProgressChanged(w, 100);
        assertEquals(View.GONE, loaded.findViewById(R.id.pb_web).getVisibility());
        loaded.findViewById(R.id.title_back).performClick();
        assertTrue(loaded.isFinishing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void downloadLandsInTheFileAndStartsTheInstall() {
        // Starts a download with a 65536-byte content length and the package-archive MIME type,
        // which should show a progress dialog. The wait ends once any activity has been started,
        // the install intent. By then the file must hold exactly 65536 bytes and the dialog must
        // have reached 100 and closed.
        shadowOf(web).getDownloadListener().onDownloadStart("http://app.example/download/app.apk", "test",
                null, "application/vnd.android.package-archive", 65536);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        TestSupport.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        File apk = new File(page.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.apk");
        assertEquals(65536, apk.length());
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        Intent install = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install data URI goes through the app's file provider with the download path. The
        // flag grants the installer read access to it.
        assertEquals("content://com.taltaro.eoghrlnn.fileprovider/download/app.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void cameraWaitsForTheUserAndTheFileChooserHandsThePickToThePage() {
        boolean[] granted = {false};
        // A video-capture request is not granted at once. It is granted only when "允许" is clicked
        // in the dialog it shows.
        shadowOf(web).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(FACE); }
            public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
            public void grant(String[] resources) { granted[0] = true; }
            public void deny() { }
        });
        assertFalse(granted[0]);
        TestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "允许");
        assertTrue(granted[0]);

        Uri[][] got = new Uri[1][];
        // Opening the chooser first records a request under PERMISSION_REQUEST_CODE. The chooser
        // itself starts only after onRequestPermissionsResult reports both permissions granted.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> got[0] = uris, null);
        assertEquals(WVChromeClient.PERMISSION_REQUEST_CODE, shadowOf(page).getNextStartedActivityForResult().requestCode);

        String[] both = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The grants are also set on the shadow application, so any permission check agrees with
        // the result array. 0 is PERMISSION_GRANTED for both entries.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(both);
        page.onRequestPermissionsResult(WVChromeClient.PERMISSION_REQUEST_CODE, both, new int[]{0, 0});
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(WVChromeClient.CHOOSER_REQUEST, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Returning RESULT_OK with a data URI must hand that URI to the callback passed to
        // onShowFileChooser, as the first element of the array.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, got[0][0]);
    }
}
