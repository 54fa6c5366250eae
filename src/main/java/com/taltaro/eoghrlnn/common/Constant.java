/*
 * Static app constants: city names matched against the located address.
 */
package com.taltaro.eoghrlnn.common;

public class Constant {
    /**
     * 定位地址含这些城市时，首页点击直接进入信用评估
     */
    public static final String[] CREDIT_ASSESS_CITIES = {"北京", "上海", "广州", "深圳", "杭州", "成都"};
}
