/*
 * Reads a manifest meta-data string and throttles clicks across the whole app.
 */
package com.taltaro.eoghrlnn.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

public class AppUtils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting at -1000 lets the first call pass, since elapsedRealtime is at least 0.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * 读取清单文件中的 meta-data（渠道号）
     */
    public static String getChannelData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // A missing key gives "", and an unknown package also ends in "".
                return info.metaData.getString(key, "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 距上次有效点击已够久时返回 true，并记下这次点击
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Example: a click at 5000 ms is accepted; one at 5600 is rejected without updating the
        // time, so a click at 6000 is accepted.
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
