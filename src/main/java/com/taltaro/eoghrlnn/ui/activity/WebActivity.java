/*
 * Shows a product's link in a WebView with the product name as the title, and holds the static
 * helpers the other web screens share. initWebView applies the settings and a progress bar driven
 * by WVChromeClient. goBack handles back from both the title arrow and the hardware key. Opening
 * the screen with the refresh extra also posts an RxBus event.
 */
package com.taltaro.eoghrlnn.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.base.BaseActivity;
import com.taltaro.eoghrlnn.base.BasePresenter;
import com.taltaro.eoghrlnn.bean.HotBusinesspro;
import com.taltaro.eoghrlnn.databinding.ActivityWebBinding;
import com.taltaro.eoghrlnn.event.RxBus;
import com.taltaro.eoghrlnn.widget.WVChromeClient;

/**
 * 产品详情页：加载产品的 link
 */
public class WebActivity extends BaseActivity<BasePresenter> {

    private ActivityWebBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        binding = (ActivityWebBinding) dataBinding;
        binding.setActivity(this);
        // The event is posted once per opening, before the page loads, and only when the extra
        // matches REFRESH_RANDOMNUM exactly.
        if (CommonWebActivity.REFRESH_RANDOMNUM.equals(getIntent().getStringExtra("intent_refresh_randomnum"))) {
            RxBus.getInstance().postEmpty(CommonWebActivity.REFRESH_RANDOMNUM);
        }
        HotBusinesspro business = getIntent().getParcelableExtra("intent_hotbusinesspro");
        binding.title.setTitleText(business == null || business.productname == null ? "" : business.productname);
        initWebView(this, binding.webView, binding.pbWeb);
        // With no product or an empty link, the WebView stays blank.
        if (business != null && !TextUtils.isEmpty(business.link)) binding.webView.loadUrl(business.link);
    }

    /**
     * WebView 设置与进度条，与 CommonWebActivity 相同
     */
    static void initWebView(Activity activity, WebView webView, ProgressBar pbWeb) {
        WVChromeClient chrome = new WVChromeClient(activity);
        WebSettings settings = webView.getSettings();
        // Caching is disabled, so every load fetches from the network. The wide viewport together
        // with overview mode fits wide pages to the screen width.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        webView.setVerticalScrollBarEnabled(false); //取消滚动条
        webView.setHorizontalScrollBarEnabled(false);
        chrome.setOnWebViewStatusListener(newProgress -> {
            // Example: a value of 40 shows the bar at 40; a value of 100 hides it, and the next
            // page start shows it again.
            if (newProgress == 100) {
                pbWeb.setVisibility(View.GONE);
            } else {
                pbWeb.setVisibility(View.VISIBLE);
                pbWeb.setProgress(newProgress);
            }
        });
        webView.setWebChromeClient(chrome);
        // Without a WebViewClient, clicked links would open outside the app; setting one keeps
        // navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * 网页可后退则后退，否则关闭
     */
    static boolean goBack(Activity activity, WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
        // Always returns true, so the back key is consumed in both branches.
        return true;
    }

    @Override
    protected View initTitle() {
        binding.title.setLeftBackImageListener(v -> goBack(this, binding.webView));
        binding.title.getRightImageTwoIv().setVisibility(View.GONE);
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) return goBack(this, binding.webView);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }
}
