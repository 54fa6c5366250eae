/*
 * Fetches home-screen data over HTTP with xUtils, parses each reply with Gson and hands the typed
 * result to the attached view. Each public method builds a request, picks the Gson type and
 * supplies a Reply callback. post runs the request, parses the reply and checks its status and
 * data, then calls either the reply or view.onError(). If the view has detached (getView() is
 * null), the result is dropped. The two switch overloads differ only in what they pass back with
 * the channel switch.
 */
package com.taltaro.eoghrlnn.presenter;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.taltaro.eoghrlnn.base.BasePresenter;
import com.taltaro.eoghrlnn.bean.Allannoun;
import com.taltaro.eoghrlnn.bean.BaseResponse;
import com.taltaro.eoghrlnn.bean.ChannelSwitch;
import com.taltaro.eoghrlnn.bean.HotBusinesspro;
import com.taltaro.eoghrlnn.common.App;
import com.taltaro.eoghrlnn.contract.HomeFragmentContract;
import com.taltaro.eoghrlnn.ui.activity.HomeActivity;
import com.taltaro.eoghrlnn.util.AppUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页与产品超市的数据：公告、热门产品、全部产品、渠道开关；任何失败都回调 onError()
 */
public class HomeFragmentPresenter extends BasePresenter<HomeFragmentContract.IView> {

    /**
     * Full generic types captured by anonymous TypeToken subclasses, built once and shared by all
     * requests.
     */
    private static final Type ANNOUNS = new TypeToken<BaseResponse<List<Allannoun>>>() {}.getType();
    private static final Type PRODUCTS = new TypeToken<BaseResponse<List<HotBusinesspro>>>() {}.getType();

    public void getAllannoun() {
        this.<BaseResponse<List<Allannoun>>>post(request("announ/all"), ANNOUNS, (view, response) -> {
            List<String> tips = new ArrayList<>();
            // data is non-null here because isSuccess rejects responses without it. Each
            // announcement becomes one tip, in the order the server returned them.
            for (Allannoun announ : response.data) {
                tips.add("恭喜 " + announ.phone + " 在" + announ.businessname + "成功借款" + announ.money + "元");
            }
            view.initAllannoun(tips);
        });
    }

    public void getHotBusinesspro() {
        this.<BaseResponse<List<HotBusinesspro>>>post(request("business/hot"), PRODUCTS,
                (view, response) -> view.initHotBusinessproList(response.data));
    }

    public void getAllBusinesspro() {
        this.<BaseResponse<List<HotBusinesspro>>>post(request("business/all"), PRODUCTS,
                (view, response) -> view.initAllBusinessproList(response.data));
    }

    public void getAllBusinessproSwitch(HotBusinesspro hotBusinesspro) {
        this.<ChannelSwitch>post(switchRequest(), ChannelSwitch.class,
                (view, channelSwitch) -> view.businessproSwitch(channelSwitch, hotBusinesspro));
    }

    public void getAllBusinessproSwitch(Intent intent) {
        this.<ChannelSwitch>post(switchRequest(), ChannelSwitch.class,
                (view, channelSwitch) -> view.businessproSwitch(channelSwitch, intent));
    }

    private RequestParams switchRequest() {
        RequestParams params = request("channel/switch");
        // The switch request carries the channel value that AppUtils reads under
        // HomeActivity.CHANNEL.
        params.addParameter("channelway", AppUtils.getChannelData(App.getContext(), HomeActivity.CHANNEL));
        return params;
    }

    /**
     * 请求并用 Gson 解析；状态不是成功、没有数据或解析失败时回调 onError()
     */
    private <T> void post(RequestParams params, final Type type, final Reply<T> reply) {
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                T data = null;
                try {
                    // A parse error leaves data null, which is reported the same way as a failed
                    // status.
                    data = new Gson().fromJson(result, type);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                HomeFragmentContract.IView view = getView();
                // The callback can arrive after the view has detached; in that case nothing is
                // delivered.
                if (view == null) return;
                if (data == null || !isSuccess(data)) {
                    view.onError();
                } else {
                    reply.on(view, data);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                HomeFragmentContract.IView view = getView();
                if (view != null) view.onError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * T is only ever ChannelSwitch or a BaseResponse here. ChannelSwitch is judged by status
     * alone, while BaseResponse also needs non-null data. Any other type would fail the cast.
     */
    private static boolean isSuccess(Object data) {
        if (data instanceof ChannelSwitch) {
            return ((ChannelSwitch) data).status == BaseResponse.STATUS_SUCCESS;
        }
        BaseResponse<?> response = (BaseResponse<?>) data;
        return response.status == BaseResponse.STATUS_SUCCESS && response.data != null;
    }

    private interface Reply<T> {
        void on(HomeFragmentContract.IView view, T data);
    }
}
