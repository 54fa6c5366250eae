/*
 * Hosts one web page whose URL arrives in the launching intent, shows its load progress, and
 * reacts to results the page reports through a JavaScript bridge. initData runs init first and
 * then initWebView, which builds the dialogs and clients and loads the page, so the URL must be
 * read before loading. The progress field, written by the chrome client, drives both back paths:
 * while it is below 100, the first back press shows WebBankTipsDialog instead of leaving. Page
 * downloads are saved to app-specific storage behind a progress dialog and then handed to the
 * package installer. File-chooser and camera-permission results are routed back to WVChromeClient.
 */
package com.taltaro.eoghrlnn.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.utils.ToastUtils;
import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.base.BaseActivity;
import com.taltaro.eoghrlnn.base.BaseIView;
import com.taltaro.eoghrlnn.base.BasePresenter;
import com.taltaro.eoghrlnn.databinding.ActivityCommonWebBinding;
import com.taltaro.eoghrlnn.event.RxBus;
import com.taltaro.eoghrlnn.ui.dialog.WebBankTipsDialog;
import com.taltaro.eoghrlnn.util.DownloadUtil;
import com.taltaro.eoghrlnn.widget.WVChromeClient;

import java.io.File;

public class CommonWebActivity extends BaseActivity<BasePresenter> implements BaseIView {

    /**
     * Event tag posted on RxBus; it is also the only value of the "intent_refresh_randomnum" extra
     * that triggers that post.
     */
    public static final String REFRESH_RANDOMNUM = "refresh_randomnum";
    /**
     * Intent extra key holding the URL that initWebView loads.
     */
    public static final String FACE_WEB_URL = "face_web_url";

    private ActivityCommonWebBinding binding;
    private WVChromeClient mWebChrome = null;
    private String faceWebUrl = "";
    private WebBankTipsDialog webBankTipsDialog;
    private ProgressDialog progressDialog;  //进度条对话框


    /**
     * Last value reported by the chrome client, from 0 to 100; any value other than 100 means the
     * page counts as still loading when back is pressed.
     */
    private int progress;
    /**
     * Set once the tips dialog has been shown, so the next back press leaves instead of showing it
     * again; it is never reset.
     */
    private boolean isBankTipsShown = false;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the view methods below only delegate to BaseActivity.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void initData() {
        // dataBinding comes from BaseActivity for getLayoutId, so this cast holds only while the
        // layout is activity_common_web.
        binding = (ActivityCommonWebBinding) dataBinding;
        binding.setActivity(this);
        // init must run first because it fills faceWebUrl, which initWebView loads at its end.
        init();
        initWebView();

    }

    public void init(){

        String from =  getIntent().getStringExtra("intent_refresh_randomnum");

        // A missing extra, or any other value, posts nothing.
        if (!TextUtils.isEmpty(from)){
            switch (from){
                case REFRESH_RANDOMNUM:
                   RxBus.getInstance().postEmpty(REFRESH_RANDOMNUM);
                    break;
            }
        }
        // May be null if the extra is absent; it is passed to loadUrl unchanged.
        faceWebUrl = getIntent().getStringExtra(FACE_WEB_URL);
        binding.title.setTitleText("");
    }

    public void initWebView(){
        mWebChrome = new WVChromeClient(CommonWebActivity.this);
        webBankTipsDialog = new WebBankTipsDialog(CommonWebActivity.this,R.style.myDialog_style);
        progressDialog = new ProgressDialog(CommonWebActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("下载进度");
        progressDialog.setMessage("请稍后！");
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        // Every load goes to the network rather than the cache, JavaScript is needed for the
        // Android bridge, and DOM storage lets the page use localStorage.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // 将图片调整到适合webview的大小
        binding.webView.getSettings().setUseWideViewPort(true);
        // 缩放至屏幕的大小
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setVerticalScrollBarEnabled(false); //取消滚动条
        binding.webView.setHorizontalScrollBarEnabled(false); //取消滚动条

        mWebChrome.setOnWebViewStatusListener(new WVChromeClient.OnWebViewStatusListener() {
            @Override
            public void onProgressChanged(int newProgress) {

                // Hides the bar at exactly 100 and otherwise shows the value; for example, 45
                // shows a bar at 45 and a later 100 removes it.
                progress = newProgress;
                if (newProgress == 100) {
                    binding.pbWeb.setVisibility(View.GONE);
                } else {
                    binding.pbWeb.setVisibility(View.VISIBLE);
                    binding.pbWeb.setProgress(newProgress);
                }
            }
        });

        binding.webView.setWebChromeClient(mWebChrome);
        // These overrides only call super, so links and page events keep the default WebViewClient
        // behavior, which loads navigations inside this WebView.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // The page reports its result by calling window.Android.sendData with a JSON string.
        binding.webView.addJavascriptInterface(new FaceWebInterFace(), "Android");
        binding.webView.setDownloadListener(downloadListener);
        binding.webView.loadUrl(faceWebUrl);
    }



    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            // The name comes from the Content-Disposition header, or else the URL, with the MIME
            // type used to pick an extension; saving under getExternalFilesDir needs no storage
            // permission.
            String fileName = URLUtil.guessFileName(
                    url, contentDisposition, mimeType);
            /**
             * 设置要保存的文件的路径和名字：应用外部存储的 Download 目录下
             */
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() +
                    File.separator + fileName ;
            // 开始下载apk
            if (progressDialog != null){
                progressDialog.show();
            }

            // The dialog shown above is dismissed on failure, or after openFile launches the
            // installer; onDownloading feeds it percentages against its max of 100.
            DownloadUtil.get().download(url, path, fileName, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    //安装文件
                    openFile(file);
                }

                @Override
                public void onDownloading(int progress) {
                    progressDialog.setProgress(progress);
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    progressDialog.dismiss();
                }
            });
        }
    };

    /**
     * 用于打开文件的函数
     * @param file 下载完成的文件
     */
    private void openFile(File file){
        // The package-archive MIME type lets the system installer handle the file, and it opens in
        // a new task.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(CommonWebActivity.this, "com.taltaro.eoghrlnn.fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
        // Closes the download dialog only after the installer has been started.
        progressDialog.dismiss();
    }

    @Override
    protected View initTitle() {
        // The title bar's back icon runs the back listener below; the method then returns null
        // rather than a view.
        binding.title.setLeftBackImageListener(back);
        binding.title.getRightImageTwoIv().setVisibility(View.GONE);
        return null;
    }

    private View.OnClickListener back = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Web history is used up first. With none left, an unfinished page shows the tips
            // dialog once. For example, at progress 60 the first tap shows the dialog and the
            // second tap finishes, while at 100 the first tap finishes.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                if (!isBankTipsShown) {
                    if (progress != 100) {
                        webBankTipsDialog.show();
                        isBankTipsShown = true;
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        }
    };

    /**
     * Exposed to page script as "Android"; WebView calls sendData on its own background thread,
     * not the main thread.
     */
    public class FaceWebInterFace {
        @JavascriptInterface
        public void sendData(String data) {
            try {

                // Expects a JSON object with an errorCode string. "P0000" opens the apply page and
                // any other code closes this activity. Unparsable data, or a missing errorCode
                // (state is null, so equals throws), also ends in finish through the catch.
                JSONObject jsonObject = JSON.parseObject(data);
                String state = jsonObject.getString("errorCode");

                if (state.equals("P0000")) {
                    goApplyPage();
                } else {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
    }

    private void goApplyPage(){
        // Passes fixed loan figures as string extras; this activity is not finished, so it stays
        // on the stack below AooperationActivity.
        Intent intent = new Intent();
        intent.putExtra("miniloan", "2000");
        intent.putExtra("maxloan", "20000");
        intent.putExtra("monthly", "0.6%");
        intent.setClass(this, AooperationActivity.class);
        startActivity(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the chooser request that WVChromeClient started are forwarded to it.
        if (requestCode == WVChromeClient.CHOOSER_REQUEST) {
            mWebChrome.chooseAbove(requestCode, resultCode, data);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; when it is granted, the camera flow resumes in
        // WVChromeClient, and otherwise a toast is shown.
        if (requestCode == WVChromeClient.PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mWebChrome.takePhoto();
            } else {
                ToastUtils.showToast(this, "相机或存储权限已拒绝");
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the title back button, this ignores web history. Returning false without calling
        // super keeps the default back handling from starting, so the key press only shows the
        // dialog and the activity stays open; later presses fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isBankTipsShown && progress != 100) {
            webBankTipsDialog.show();
            isBankTipsShown = true;
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hiddenLoading() {
        super.hiddenLoading();
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super so their windows are not leaked by the destroyed
        // activity.
        if (progressDialog != null) progressDialog.dismiss();
        if (webBankTipsDialog != null) {
            webBankTipsDialog.dismiss();
        }
        super.onDestroy();
    }
}
