/*
 * Colors the status bar and picks icon contrast from the color's brightness.
 */
package com.taltaro.eoghrlnn.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;

/**
 * 状态栏工具
 */
public class StatusbarUtil {

    /**
     * 状态栏设为 color；浅色时状态栏图标用深色
     */
    public static void setfullScreenSystemWindows(Activity activity, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when translucent status is off and the window draws
        // the bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // The light status bar flag exists from Android M onward, so older versions keep the
        // default icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Alpha is forced opaque before measuring. Example: white gives 1.0 and dark icons;
            // black gives 0 and light icons.
            if (ColorUtils.calculateLuminance(color | 0xFF000000) > 0.5) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
