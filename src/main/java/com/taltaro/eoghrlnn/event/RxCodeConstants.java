/*
 * Collects the string codes that label Rx events as public constants. The class has no methods or
 * state, and all ten values are distinct, so each code names one kind of event by its text.
 */
package com.taltaro.eoghrlnn.event;

/**
 * Description：Rx事件码常量
 */
public class RxCodeConstants {
    public static final String REQUEST_LOCATIONLISTENER = "REQUEST_LOCATIONLISTENER";
    /**
     * Values follow no single casing; for example, REFRESH_MYFRAGMENY maps to refresh_MyFragmeny.
     * A match therefore depends on the exact text, so compare against the constant.
     */
    public static final String REFRESH_MYFRAGMENY = "refresh_MyFragmeny";
    public static final String REFRESH_CREDIT = "refresh_credit";
    public static final String REFRESH_USER_INFO = "refresh_user_info";
    public static final String REFRESH_RANDOMNUM = "refresh_randomnum";
    public static final String HIDDEN_RED_DOT = "hidden_Red_dot";

    public static final String RX_SAVEAPPINFO = "RX_SAVEAPPINFO";

    //注册sourcetree信息
    public static final String REGISTERED_SOURCETREE = "registered_sourcetree";

    //刷新认证信息
    public static final String REFRESH_CREDIT_COMPLETE = "refresh_credit_complete";

    /**
     * 网络由未连接转为已连接
     *
     */
    public static final String CONNECTED_NET_WORK = "Connected_Net_Work";
}
