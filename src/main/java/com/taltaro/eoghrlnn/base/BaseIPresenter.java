package com.taltaro.eoghrlnn.base;

import android.app.Activity;

/**
 * V is the view the presenter drives.
 */
public interface BaseIPresenter<V> {
    /**
     * 绑定View
     * @param view View层
     */
    void attach(V view);

    /**
     * 获取View
     * @return View层
     */
    V getView();
    /**
     * 释放View
     */
    void detachview();

    /**
     * Binds the view together with its host Activity.
     */
    void attachview(V view, Activity activity);
}
