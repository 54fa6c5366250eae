/*
 * Receives each location result.
 */
package com.baidu.location;

/**
 * 百度定位 SDK 的替身：定位结果回调（在主线程上收到）。
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
