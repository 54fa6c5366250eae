/*
 * Shows a web page whose address comes from the FACE_WEB_URL intent extra, reusing WebActivity's
 * WebView setup and back handling. initData configures the WebView and loads the page only when
 * the extra is non-empty, so a missing extra leaves the page blank. The back arrow and the
 * hardware back key both go through WebActivity.goBack, which steps back in page history before
 * closing the screen.
 */
package com.taltaro.eoghrlnn.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.base.BaseActivity;
import com.taltaro.eoghrlnn.base.BasePresenter;
import com.taltaro.eoghrlnn.databinding.ActivityFaceWebBinding;

/**
 * 人脸识别网页：加载 FACE_WEB_URL
 */
public class FaceWebActivity extends BaseActivity<BasePresenter> {

    private ActivityFaceWebBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_web;
    }

    @Override
    protected void initData() {
        binding = (ActivityFaceWebBinding) dataBinding;
        binding.setActivity(this);
        binding.title.setTitleText("");
        WebActivity.initWebView(this, binding.webView, binding.pbWeb);
        String url = getIntent().getStringExtra(CommonWebActivity.FACE_WEB_URL);
        if (!TextUtils.isEmpty(url)) binding.webView.loadUrl(url);
    }

    @Override
    protected View initTitle() {
        binding.title.setLeftBackImageListener(v -> WebActivity.goBack(this, binding.webView));
        binding.title.getRightImageTwoIv().setVisibility(View.GONE);
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here; when no page history is left, goBack finishes the
        // activity instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) return WebActivity.goBack(this, binding.webView);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }
}
