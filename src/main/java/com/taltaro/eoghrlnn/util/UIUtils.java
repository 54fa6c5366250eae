/*
 * Shows a toast through the application context, so callers need no context of their own.
 */
package com.taltaro.eoghrlnn.util;

import android.widget.Toast;

import com.taltaro.eoghrlnn.common.App;

public class UIUtils {

    /**
     * @param isLong true 长时间显示
     */
    public static void toast(String text, boolean isLong) {
        Toast.makeText(App.getContext(), text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
