/*
 * Sends fire-and-forget click and apply records to the server through xUtils, using request params
 * built by BasePresenter.request.
 */
package com.taltaro.eoghrlnn.util;

import com.taltaro.eoghrlnn.base.BasePresenter;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 向服务端记录产品点击
 */
public class RecordsUtil {

    /**
     * 记一次产品点击（产品申请数加一）
     */
    public static void recordClick(String productname) {
        RequestParams params = BasePresenter.request("record/click");
        params.addParameter("productname", productname);
        // The reply and any error are discarded, so a failed record is neither retried nor
        // reported.
        x.http().post(params, IGNORED);
    }

    /**
     * 记下用户申请的产品
     */
    public static void recordApply(String productname, String phone, String logo, String title) {
        RequestParams params = BasePresenter.request("record/apply");
        params.addParameter("productname", productname);
        params.addParameter("phone", phone);
        params.addParameter("logo", logo);
        params.addParameter("title", title);
        x.http().post(params, IGNORED);
    }

    /**
     * Shared by both calls. Static initialization completes before either method runs, so the
     * field is set even though it is declared below them.
     */
    private static final Callback.CommonCallback<String> IGNORED = new Callback.CommonCallback<String>() {
        @Override
        public void onSuccess(String result) {
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
        }

        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    };
}
