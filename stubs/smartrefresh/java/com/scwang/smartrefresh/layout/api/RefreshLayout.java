package com.scwang.smartrefresh.layout.api;

/**
 * SmartRefreshLayout 旧名的替身，功能交给后继库 com.scwang.smart.refresh。
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
