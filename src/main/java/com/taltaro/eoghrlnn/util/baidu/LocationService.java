/*
 * Wraps one LocationClient, configured on construction with a one-shot, GPS-enabled option that
 * returns an address. Listeners are registered before start(). setLocationOption stops a running
 * client and leaves restarting to the caller.
 */
package com.taltaro.eoghrlnn.util.baidu;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务：包一层 LocationClient
 */
public class LocationService {

    private final LocationClient client;
    private LocationClientOption mOption;

    public LocationService(Context context) {
        client = new LocationClient(context);
        // The default option is applied here so the client works without a call to
        // setLocationOption.
        client.setLocOption(getDefaultLocationClientOption());
    }

    //注册监听
    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            // A null listener is rejected with false instead of being registered.
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    //注销监听
    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    //设置定位参数，定位中先停下
    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
        return true;
    }

    //默认定位参数：只建一次，之后返回同一个对象
    public LocationClientOption getDefaultLocationClientOption() {
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setScanSpan(0);//只定位一次
            mOption.setIsNeedAddress(true);//需要地址
            mOption.setOpenGps(true);//使用GPS
        }
        return mOption;
    }

    public void start() {
        // Repeated start calls while the client is running do nothing.
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        // Stops the client unconditionally, even when it was never started.
        client.stop();
    }
}
