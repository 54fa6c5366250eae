/*
 * Reads and writes strings in one private preferences file shared by all keys.
 */
package com.taltaro.eoghrlnn.util;

import android.content.Context;

public class SharedPreferencesUtils {

    private static final String FILE_NAME = "share_data";

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        // apply writes to disk in the background, but getString sees the new value at once.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
