/*
 * Picks a cache directory path, preferring external storage.
 */
package com.taltaro.eoghrlnn.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class AppManager {

    /**
     * 存储卡已挂载时用外部缓存目录，否则用内部缓存目录
     */
    public static String getDiskCacheDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        // Also covers a mounted card whose external cache directory is null, by falling back to
        // internal storage.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getPath();
    }
}
