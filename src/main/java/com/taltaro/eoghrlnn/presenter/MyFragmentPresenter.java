/*
 * Logs the user out on the server. It shows a loader and posts the phone number. On success it
 * hands the server's message to the view; otherwise it toasts the server message or a generic
 * network tip.
 */
package com.taltaro.eoghrlnn.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.taltaro.eoghrlnn.base.BasePresenter;
import com.taltaro.eoghrlnn.bean.BaseResponse;
import com.taltaro.eoghrlnn.contract.MyFragmentContract;
import com.taltaro.eoghrlnn.util.StringText;
import com.taltaro.eoghrlnn.util.UIUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyFragmentPresenter extends BasePresenter<MyFragmentContract.IView> {

    /**
     * 服务端退出登录，成功后回调 loginOut(消息)
     */
    public void loginOut(String phone) {
        // Expects a view to be attached when called. The loader is hidden in onFinished, which
        // runs after both success and error.
        getView().showLoading();
        RequestParams params = request("login/loginout");
        params.addParameter("phone", phone);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                BaseResponse<?> response = null;
                try {
                    // Parsed against the raw BaseResponse class, since only status and message are
                    // read.
                    response = new Gson().fromJson(result, BaseResponse.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                MyFragmentContract.IView view = getView();
                if (view == null) return;
                if (response != null && response.status == BaseResponse.STATUS_SUCCESS) {
                    view.loginOut(response.message);
                } else {
                    // A null response means the body did not parse, so the generic tip is shown in
                    // place of a message.
                    UIUtils.toast(response == null ? StringText.HTTP_ONERROR_TIPS : response.message, false);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                UIUtils.toast(StringText.HTTP_ONERROR_TIPS, false);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                MyFragmentContract.IView view = getView();
                if (view != null) view.hiddenLoading();
            }
        });
    }
}
