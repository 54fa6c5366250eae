/*
 * Shows the user agreement or the privacy policy in a WebView, choosing by the "type" intent extra
 * and loading a path under BuildConfig.release_url. The WebView setup comes from
 * WebActivity.initWebView.
 */
package com.taltaro.eoghrlnn.ui.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.BuildConfig;
import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.base.BaseActivity;
import com.taltaro.eoghrlnn.base.BasePresenter;
import com.taltaro.eoghrlnn.databinding.ActivityProtocolBinding;

/**
 * 用户协议 / 隐私政策（extra "type"：agreement 或 policy）
 */
public class ProtocolActivity extends BaseActivity<BasePresenter> {

    private ActivityProtocolBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initData() {
        binding = (ActivityProtocolBinding) dataBinding;
        // Only the exact string "policy" selects the policy; a missing or different value, for
        // example null, falls through to the agreement title and the protocol/agreement path.
        boolean policy = "policy".equals(getIntent().getStringExtra("type"));
        binding.title.setTitleText(policy ? "隐私政策" : "用户协议");
        WebActivity.initWebView(this, binding.webView, binding.pbWeb);
        binding.webView.loadUrl(BuildConfig.release_url + (policy ? "protocol/policy" : "protocol/agreement"));
    }

    @Override
    protected View initTitle() {
        binding.title.getRightImageTwoIv().setVisibility(View.GONE);
        // Returns the title view, unlike WebActivity and FaceWebActivity, which wire their own
        // title and return null.
        return binding.title;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }
}
