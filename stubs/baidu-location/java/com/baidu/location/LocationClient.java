package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度定位 SDK 的替身：把系统的位置（LocationManager 最后已知位置）和地址（Geocoder）变成 BDLocation，
 * 在主线程交给监听者。类型：GPS 位置 61，否则网络位置 161；没有定位权限 62，两者都没有位置 167。
 */
public class LocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable task = this::deliver;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(task);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(task);
    }

    public boolean isStarted() {
        return started;
    }

    // 定位一次交给监听者；scanSpan >= 1000 时隔 scanSpan 毫秒再来，直到 stop()
    private void deliver() {
        if (!started) {
            return;
        }
        BDLocation location = locate();
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(location);
        }
        if (started && option.getScanSpan() >= 1000) {
            handler.postDelayed(task, option.getScanSpan());
        }
    }

    /**
     * Unlike the Baidu SDK, which runs its own positioning, this stub never asks for a fresh fix.
     * It only reads the system's last known location, so a device with no earlier fix gives 167
     * even when permission is granted. It also returns the system coordinates unconverted, while
     * the SDK gives them in the coordinate type chosen in its options.
     */
    private BDLocation locate() {
        BDLocation result = new BDLocation();
        boolean fine = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!fine && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            result.setLocType(BDLocation.TypeCriteriaException);
            return result;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            if (fine && option.isOpenGps()) {
                fix = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                result.setLocType(BDLocation.TypeGpsLocation);
            }
            if (fix == null) {
                fix = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                result.setLocType(BDLocation.TypeNetWorkLocation);
            }
        } catch (SecurityException e) {
            result.setLocType(BDLocation.TypeCriteriaException);
            return result;
        }
        if (fix == null) {
            result.setLocType(BDLocation.TypeServerError);
            return result;
        }
        result.setLatitude(fix.getLatitude());
        result.setLongitude(fix.getLongitude());
        if (option.isNeedAddress()) {
            try {
                List<Address> list = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    result.setCountry(a.getCountryName());
                    result.setCity(a.getLocality());
                    result.setDistrict(a.getSubLocality());
                    result.setStreet(a.getThoroughfare());
                    result.setLocationDescribe(a.getFeatureName() != null ? a.getFeatureName() : a.getAddressLine(0));
                }
            } catch (Exception e) {
                // 取不到地址：只给坐标
            }
        }
        return result;
    }
}
