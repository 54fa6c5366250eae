/*
 * View contract for the profile fragment, reporting a completed logout.
 */
package com.taltaro.eoghrlnn.contract;

import com.taltaro.eoghrlnn.base.BaseIView;

public interface MyFragmentContract {

    interface IView extends BaseIView {
        // 退出登录成功，带服务端消息
        void loginOut(String str);
    }
}
