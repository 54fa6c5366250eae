/*
 * Walks through a user's first start. WelcomeActivity shows the agreement dialog and then the
 * location tip, and the intent it starts is replayed to build HomeActivity. Each screen's visible,
 * non-empty texts are printed depth first under a heading. The home screen is saved as a PNG when
 * native graphics are on, and the "my" tab is printed after switching to it.
 */
package com.taltaro.eoghrlnn;

import static com.taltaro.eoghrlnn.TestSupport.click;
import static com.taltaro.eoghrlnn.TestSupport.findText;
import static com.taltaro.eoghrlnn.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltaro.eoghrlnn.ui.activity.HomeActivity;
import com.taltaro.eoghrlnn.ui.activity.WelcomeActivity;
import com.taltaro.eoghrlnn.widget.BottomTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The README's start example (not part of the test suite): the launcher as a user starts it, with
 * the server stand-in up; prints what each screen shows and, under native graphics, saves a
 * screenshot of the home screen as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        TestSupport.SERVER.port();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View agreement = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        show("启动页：协议弹窗", agreement);
        click(agreement, "同意");
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        show("定位权限提示", tip);
        // Declining the location tip still leads on to home; the intent the welcome screen started
        // is replayed into a new HomeActivity.
        click(tip, "取消");

        Intent next = shadowOf(welcome).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        View screen = home.getWindow().getDecorView();
        // Home data loads asynchronously, so printing waits until a listed product name shows.
        waitFor(() -> findText(screen, "安心借") != null);
        show("首页", screen);
        screenshot(home, "target/home.png");
        ((BottomTab) home.findViewById(R.id.home_tab)).selectItem(1);
        waitFor(() -> findText(screen, "登录/注册") != null);
        show("我的", screen);
    }

    private static void show(String screen, View root) {
        System.out.println("== " + screen);
        print(root);
    }

    private static void print(View view) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void screenshot(Activity activity, String file) throws Exception {
        // Only Robolectric's native graphics mode draws real pixels, so in any other mode it
        // prints a hint and returns without a file.
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("   (no screenshot: add -Drobolectric.graphicsMode=NATIVE where native graphics load)");
            return;
        }
        View root = activity.getWindow().getDecorView();
        // Bitmap sized to the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Quality 100 is ignored for lossless PNG; try-with-resources closes the file even if
        // compress fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }
}
