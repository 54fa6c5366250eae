/*
 * Callback receiving the old-name layout.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * SmartRefreshLayout 旧名的替身，由 SmartRefreshLayout 转接到后继库的监听。
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshlayout);
}
