/*
 * Holds the fixed user-facing message strings (network failure, login result, phone input, missing
 * permissions) as shared constants.
 */
package com.taltaro.eoghrlnn.util;

/**
 * 用于存放提示语句
 */

public class StringText {
    public static final String HTTP_ONERROR_TIPS = "连接失败，请检查网络连接顺畅，再重新操作";

    public static final String LOGIN_SUCCESS = "登录成功!";
    public static final String LOGIN_FAILED = "登录失败，请稍后尝试";

    public static final String PLEASE_INPUT_PHONE = "请输入正确的手机号";

    public static final String TIPS_NO_PERMISSIONS = "应用未能获取全部需要的相关权限，部分功能可能不能正常使用.";

}
