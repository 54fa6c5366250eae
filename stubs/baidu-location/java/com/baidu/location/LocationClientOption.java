/*
 * Holds only the scan interval and the address and GPS flags.
 */
package com.baidu.location;

/**
 * 百度定位 SDK 的替身：定位参数（替身用到的几项）。
 */
public class LocationClientOption {

    private int scanSpan;                 // >= 1000：按此间隔(ms)重复定位
    private boolean isNeedAddress = true; // 是否用 Geocoder 取地址
    private boolean openGps = true;       // 是否读 GPS 的位置

    public int getScanSpan() { return scanSpan; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public boolean isNeedAddress() { return isNeedAddress; }
    public void setIsNeedAddress(boolean isNeedAddress) { this.isNeedAddress = isNeedAddress; }
    public boolean isOpenGps() { return openGps; }
    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
}
