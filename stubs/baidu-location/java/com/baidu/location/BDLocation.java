/*
 * Holds one location result as plain fields; the location type starts as TypeServerError until
 * setLocType changes it, and the other fields stay zero or null until set.
 */
package com.baidu.location;

/**
 * 百度定位 SDK 的替身：定位结果，由 LocationClient 用系统的位置和地址填写。
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType = TypeServerError;
    private double latitude, longitude;
    private String country, city, district, street, locationDescribe;

    public int getLocType() { return locType; }
    public void setLocType(int locType) { this.locType = locType; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getLocationDescribe() { return locationDescribe; }
    public void setLocationDescribe(String locationDescribe) { this.locationDescribe = locationDescribe; }
}
