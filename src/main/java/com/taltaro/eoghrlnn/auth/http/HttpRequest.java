/*
 * Wraps HttpUtil.httpPost calls and hands the resulting HttpResult to an optional callback.
 */
package com.taltaro.eoghrlnn.auth.http;

import com.taltaro.eoghrlnn.auth.HttpResult;

import java.util.Map;

public class HttpRequest {

    public interface HttpCallBack {
        void call(HttpResult result);
    }

    /**
     * 网络访问
     *
     * @param param    param
     * @param header   header
     * @param url      url
     * @param callBack callBack
     */
    public static void httpAsync(final String param, final Map<String, String> header, final String url, final HttpCallBack callBack) {

        // The post runs on a new thread, so the callback is also called on that thread, not on the
        // caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpResult result = HttpUtil.httpPost(param, header, url);
                // A null callback is allowed; the result is then dropped.
                if (callBack != null) {
                    callBack.call(result);
                }
            }
        }).start();
    }


    /**
     * Unlike the other overload, this one posts and calls back on the calling thread, blocking
     * until HttpUtil.httpPost returns.
     */
    public static void httpAsync(Map<String, String> header, String url, String param, final String contentType, final HttpCallBack callBack) {
        HttpResult result = HttpUtil.httpPost(header, url, param, contentType);
        if (callBack != null) {
            callBack.call(result);
        }
    }

}
