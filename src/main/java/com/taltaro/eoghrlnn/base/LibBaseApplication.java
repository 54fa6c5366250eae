/*
 * Application base whose helpers a subclass calls. initFile lays out storage next to the disk
 * cache, setTextScaleNormal resets the resource configuration, and initClipboardUIManager calls a
 * Samsung-only class by reflection. The static File fields are shared app-wide and stay null until
 * initFile has run.
 */
package com.taltaro.eoghrlnn.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.taltaro.eoghrlnn.util.AppManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

public class LibBaseApplication extends Application {

    protected final String TAG = getClass().getSimpleName();

    static public File rootDirectory;

    static public File imageDirectory;

    static public File cacheDirectory;

    static public File dbFile;

    protected void initFile() {

        cacheDirectory = new File(AppManager.getDiskCacheDir(getApplicationContext()));
        // rootDirectory is the cache directory's parent, so images and the database sit beside the
        // cache rather than inside it.
        rootDirectory = cacheDirectory.getParentFile();

        imageDirectory = new File(rootDirectory.getAbsolutePath() + "/images");
        imageDirectory.mkdirs();

        dbFile = new File(rootDirectory.getAbsolutePath() + "/database/sqlite.db");
        try {
            dbFile.getParentFile().mkdirs();
            // createNewFile leaves an existing database file untouched; an IOException here is
            // dropped, so dbFile may not exist.
            dbFile.createNewFile();
        } catch (IOException e) {

        }
    }


    // =========================================重置字体大小===========================================

    protected void setTextScaleNormal() {
        Resources resources = getResources();
        Configuration configuration = new Configuration();
        // The default configuration has fontScale 1, so the system font size no longer scales text
        // in these resources.
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
    // =========================================重置字体大小===========================================


    /**
     * 三星手机上通过反射初始化 ClipboardUIManager
     */
    protected void initClipboardUIManager() {
        String MANUFACTURER = Build.MANUFACTURER;
        if (null != MANUFACTURER && MANUFACTURER.toLowerCase().contains("samsung")) {
            try {
                Class<?> clipboard = Class.forName("android.sec.clipboard.ClipboardUIManager");
                Method InstanceMethod = clipboard.getDeclaredMethod("getInstance", new Class<?>[]{Context.class});
                InstanceMethod.setAccessible(true);
                // getInstance is static, so the receiver is null and this application serves as
                // the Context; any failure, such as the class being absent, is ignored.
                InstanceMethod.invoke(null, this);
            } catch (Exception e) {

            }
        }
    }
}
