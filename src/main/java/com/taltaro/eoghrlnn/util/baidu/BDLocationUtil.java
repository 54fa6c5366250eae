/*
 * Wraps a Baidu location service so a caller gets one address result through a callback.
 * getLocation stores the callback, replaces any earlier service, registers the shared static
 * listener and starts periodic scans. The listener builds an address string from each result,
 * passes it on through returnLocationDetail, and stops the service once a GPS, network or offline
 * result has a city, or once the device has no network. Network exceptions go to locationOnError
 * instead. getLocation must run first, since the listener reads the stored callback and service.
 */
package com.taltaro.eoghrlnn.util.baidu;

import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.taltaro.eoghrlnn.common.App;

import java.util.Objects;

/**
 * 百度定位
 */
public class BDLocationUtil {

    /**
     * State is static, so each getLocation call stops and replaces the previous callback and service.
     */
    private static LocationService locationService;
    private static Vibrator mVibrator;
    private static BDLocationInterface mBdLocationInterface;

    /**
     * locationData receives the city, the built address string and the raw result, and
     * locationOnError receives a message text.
     */
    public interface BDLocationInterface {
        void locationData(String city, String locationDetail, BDLocation bdLocation);
        void locationOnError(String errorMsg);
    }

    public static void getLocation(BDLocationInterface bdLocationInterface) {
        mVibrator = (Vibrator) App.getContext().getSystemService(Service.VIBRATOR_SERVICE);
        mBdLocationInterface = bdLocationInterface;
        // The listener is shared, so it is detached from the old service before being registered
        // on the new one.
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
        locationService = new LocationService(App.getContext());
        locationService.registerListener(mListener);
        //注册监听
        locationService.getDefaultLocationClientOption().setScanSpan(60 * 1000);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();// 定位SDK
    }

    /**
     * addrStr always holds at least two spaces, so in practice only an empty or null city blocks
     * delivery.
     */
    private static void returnLocationDetail(String city, String locationDetail, BDLocation bdLocation) {
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(locationDetail)) {
            mBdLocationInterface.locationData(city, locationDetail, bdLocation);
        }
    }

    /**
     * 实现实位回调监听
     */
    private static BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null result is ignored, and a server-error result returns here without any
            // callback.
            if (location != null) {
                if (location.getLocType() == BDLocation.TypeServerError) {
                    return;
                }
                // A missing street or description is left out; any other null part reads "null".
                String addrStr = location.getCountry() + location.getCity() + location.getDistrict() + " " +
                        Objects.toString(location.getStreet(), "") + " " + Objects.toString(location.getLocationDescribe(), "");//在这里展示地址不需要经过反Geo
                // With no network, the current result is passed on and updates stop, whatever the
                // location type. A result with a city is then done.
                if (!isNetWorkAvailable(App.getContext())) {
                    returnLocationDetail(location.getCity(), addrStr, location);
                    locationService.unregisterListener(mListener); //注销掉监听
                    locationService.stop(); //停止定位服务
                    // With an empty city, the code falls through to the type checks even though
                    // the service is already stopped.
                    if (!TextUtils.isEmpty(location.getCity())) return;
                }
                if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation
                        || location.getLocType()  == BDLocation.TypeOffLineLocation) {
                    // A result without a city is skipped, so the service keeps scanning until a
                    // later result has one.
                    if (!TextUtils.isEmpty(location.getCity())) {
                        returnLocationDetail(location.getCity(), addrStr, location);
                        locationService.unregisterListener(mListener); //注销掉监听
                        locationService.stop(); //停止定位服务
                    }
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    mBdLocationInterface.locationOnError("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因 ");
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    // The service is not stopped here, so later scans may still deliver a location
                    // after this error.
                    mBdLocationInterface.locationOnError("网络不同导致定位失败，请检查网络是否通畅");
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    // Criteria exceptions are dropped silently, with no callback.
                    return;
                }
            }
        }
    };

    /**
     * 检测当前网络是否可用
     */
    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // This is false when there is no active network, so offline devices take the early-stop
        // path in the listener.
        return (activeNetInfo != null && activeNetInfo.isAvailable());
    }

}
