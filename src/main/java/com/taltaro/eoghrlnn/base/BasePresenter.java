/*
 * Keeps the attached view weakly and the activity strongly until detachview(), and builds server
 * requests through the static request() helper, which needs no instance.
 */
package com.taltaro.eoghrlnn.base;

import android.app.Activity;

import com.taltaro.eoghrlnn.BuildConfig;

import org.xutils.http.RequestParams;

import java.lang.ref.WeakReference;

/**
 * P层基类：持有 View 的弱引用，View 解绑后 getView() 返回 null
 */
public class BasePresenter<V> implements BaseIPresenter<V> {

    /**
     * Null before attach() and after detachview(); a view that has been collected also reads back
     * as null.
     */
    private WeakReference<V> view;
    protected Activity activity;

    @Override
    public void attach(V view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public V getView() {
        return view == null ? null : view.get();
    }

    @Override
    public void detachview() {
        if (view != null) {
            view.clear();
            view = null;
        }
        // Cleared on detach so the presenter no longer holds the activity.
        activity = null;
    }

    @Override
    public void attachview(V view, Activity activity) {
        attach(view);
        this.activity = activity;
    }

    /**
     * 服务端接口请求：release_url 加路径，JSON 请求体
     */
    public static RequestParams request(String path) {
        // The path is appended as is, so it must carry any separator the base URL lacks.
        RequestParams params = new RequestParams(BuildConfig.release_url + path);
        params.addHeader("Content-Type", "application/json;charset=utf-8");
        params.setAsJsonContent(true);
        return params;
    }
}
