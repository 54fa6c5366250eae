/*
 * Drives the launcher through its first-run flow under Robolectric. It reads whichever dialog is
 * newest from ShadowDialog and presses its buttons by their visible text through
 * TestSupport.click. It then follows the intent the welcome screen would start into a hand-built
 * HomeActivity. Robolectric resets the application and its stored preferences before each test, so
 * every test begins as a first run. Within one test, though, the agreement is remembered, which
 * the end of the first test relies on.
 */
package com.taltaro.eoghrlnn;

import static com.taltaro.eoghrlnn.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.taltaro.eoghrlnn.base.LibBaseApplication;
import com.taltaro.eoghrlnn.ui.activity.HomeActivity;
import com.taltaro.eoghrlnn.ui.activity.WelcomeActivity;
import com.taltaro.eoghrlnn.ui.dialog.AgreementTipsDialog;
import com.taltaro.eoghrlnn.ui.dialog.PermissionTipDialog;
import com.taltaro.eoghrlnn.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's first run, and the application's start-up. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunAgreesThenOpensHomeWithTwoTabs() {
        // setup() takes the activity through create, start and resume, so any dialog shown at
        // launch is already up when it returns.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // getLatestDialog is always the most recently shown dialog, so each check must come right
        // after the click that brought that dialog up.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreementTipsDialog && agreement.isShowing());
        click(agreement.getWindow().getDecorView(), "同意");

        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof PermissionTipDialog && tip.isShowing());
        // Cancelling the permission tip still leads on to HomeActivity, so refusing permission
        // does not block start-up.
        click(tip.getWindow().getDecorView(), "取消");
        // Robolectric records the intent but never launches it, so the home screen is built by
        // hand from this intent below.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        LinearLayout tabs = home.findViewById(R.id.tab);
        // The tab bar must hold exactly two children, one per tab.
        assertEquals(2, tabs.getChildCount());
        // The first fragment in the manager is HomeFragment, so the home tab is the one shown on
        // launch.
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);

        // Agreed once: the next launch goes straight to the permission tip.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionTipDialog);
    }

    @Test
    public void disagreeingClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The app state was reset for this test, so the newest dialog here is again the agreement
        // dialog.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(welcome.isFinishing());
        // Disagreeing only finishes the activity: no next screen is queued.
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void confirmingAsksForLocationPermission() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Only the first requested entry is checked, so further permissions may follow it in the
        // same request.
        String[] asked = shadowOf(welcome).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
    }

    @Test
    public void startUpMakesTheImageFolderAndDatabaseFile() {
        // Robolectric builds the application class named in the manifest and runs its onCreate
        // before each test, so the start-up work has already happened here.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LibBaseApplication);
        assertTrue(LibBaseApplication.imageDirectory.isDirectory());
        assertTrue(LibBaseApplication.dbFile.isFile());
    }
}
