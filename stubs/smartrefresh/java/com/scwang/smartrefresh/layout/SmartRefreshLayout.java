/*
 * Old-name layout inheriting all behavior from the successor SmartRefreshLayout; only the listener
 * is adapted.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * SmartRefreshLayout 旧名的替身，功能交给后继库 com.scwang.smart.refresh 的 SmartRefreshLayout。
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //旧监听转成后继库的监听，回调时交出本布局
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : layout -> listener.onRefresh(this));
        return this;
    }
}
