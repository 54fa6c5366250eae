/*
 * Application subclass that keeps the application context in a static field and prepares storage,
 * text scale, clipboard handling and xUtils at startup.
 */
package com.taltaro.eoghrlnn.common;

import android.content.Context;

import com.taltaro.eoghrlnn.BuildConfig;
import com.taltaro.eoghrlnn.base.LibBaseApplication;

import org.xutils.x;

public class App extends LibBaseApplication {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext() returns null until this line has run in onCreate.
        context = getApplicationContext();
        initFile(); // 缓存、图片、数据库目录
        setTextScaleNormal(); // 字体大小不随系统
        initClipboardUIManager();
        x.Ext.init(this); // xUtils 网络与图片
        x.Ext.setDebug(BuildConfig.DEBUG);
    }
}
