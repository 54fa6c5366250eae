/*
 * View contract for the home fragment: the presenter pushes announcements, hot and full product
 * lists, errors and channel-switch results through these callbacks.
 */
package com.taltaro.eoghrlnn.contract;

import android.content.Intent;

import com.taltaro.eoghrlnn.base.BaseIView;
import com.taltaro.eoghrlnn.bean.ChannelSwitch;
import com.taltaro.eoghrlnn.bean.HotBusinesspro;

import java.util.List;

public interface HomeFragmentContract {

    interface IView extends BaseIView {
        // 滚动公告
        void initAllannoun(List<String> strings);

        // 热门产品（列表）
        void initHotBusinessproList(List<HotBusinesspro> hotbusinessprolist);

        // 全部产品
        void initAllBusinessproList(List<HotBusinesspro> businessprolist);

        /**
         * Takes no arguments, so the view cannot tell which request failed.
         */
        void onError();

        // 渠道开关，带点击的产品
        void businessproSwitch(ChannelSwitch channelSwitch, HotBusinesspro hotBusinesspro);

        // 渠道开关，带要打开的页面
        void businessproSwitch(ChannelSwitch channelSwitch, Intent intent);
    }
}
