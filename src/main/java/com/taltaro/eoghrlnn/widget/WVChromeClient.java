/*
 * Connects a WebView's progress reports, file-upload requests, page permission requests and
 * JavaScript alerts to the hosting Activity. A file request stores the WebView's callback, checks
 * the camera and storage permissions, and then opens a chooser that offers the gallery or the
 * camera. The camera writes to a file whose Uri is kept in imageUri. The host Activity must pass
 * its activity results to onActivityResultFileChooser or chooseAbove, which hand the chosen Uris,
 * or null, to the stored callback. Both handlers rely on the uploadFiles and imageUri state set up
 * earlier in that flow.
 */
package com.taltaro.eoghrlnn.widget;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class WVChromeClient extends WebChromeClient {

    /**
     * Passed to requestPermissions, so the host's permission-result handler receives this code.
     */
    public static final int PERMISSION_REQUEST_CODE = 999;//权限请求
    /**
     * Both result handlers ignore any result whose request code differs from this one.
     */
    public static final int CHOOSER_REQUEST = 51;//文件选择器

    private static final String TAG = "WebChromeClient：";
    /**
     * Holds the WebView's pending upload callback from onShowFileChooser until one of the result
     * handlers gives it a value.
     */
    private ValueCallback<Uri[]> uploadFiles = null;
    /**
     * Target file for the camera capture; chooseAbove returns it when no data intent comes back,
     * and updatePhotos scans it.
     */
    private Uri imageUri = null;
    public OnWebViewStatusListener onWebViewStatusListener;//进度回调
    Activity activity;

    public WVChromeClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * 外部进度回调
     */
    public void setOnWebViewStatusListener(OnWebViewStatusListener onWebViewStatusListener) {
        this.onWebViewStatusListener = onWebViewStatusListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (onWebViewStatusListener != null) {
            onWebViewStatusListener.onProgressChanged(newProgress);
        }
    }

    /**
     * 文件选择回调
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                     FileChooserParams fileChooserParams) {
        uploadFiles = valueCallback;
        // Returning true tells WebView this client will answer the callback itself.
        requestPermission();
        return true;
    }

    /**
     * 动态权限申请
     */
    private void requestPermission() {

        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        int ret_camera = ContextCompat.checkSelfPermission(activity, permissions[0]);
        int ret_storage = ContextCompat.checkSelfPermission(activity, permissions[1]);
        // The chooser opens here only when both permissions are already granted; otherwise only
        // the request is made, and nothing here reopens the chooser afterwards.
        if (ret_camera == PackageManager.PERMISSION_GRANTED &&
                ret_storage == PackageManager.PERMISSION_GRANTED) {
            this.takePhoto();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
        }

    }

    /**
     * 打开相机或相册选择图片
     */
    public void takePhoto() {

        String dir = Environment.getExternalStorageDirectory() + File.separator;

        // A timestamped name gives each capture its own file directly under the external storage
        // root.
        String SD_IMG = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss",
                Calendar.getInstance(Locale.CHINA)) + ".jpg";

        //存放照相后原图的位置
        imageUri = Uri.fromFile(new File(dir + SD_IMG));

        // 照相的intent
        Intent cameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        // 读文件的intent
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 创建选择器
        Intent chooserIntent = Intent.createChooser(pickIntent, "选择上传方式");
        // Adds the camera intent as an extra entry beside the gallery pick in the same chooser.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{cameraIntent});
        activity.startActivityForResult(chooserIntent, WVChromeClient.CHOOSER_REQUEST);
    }

    /**
     * 权限请求回调：网页要用摄像头或麦克风时先问用户
     */
    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        // PermissionRequest only exists from API 21, so on older devices the request gets neither
        // a grant nor a deny.
        if (Build.VERSION.SDK_INT >= 21) {
            new AlertDialog.Builder(activity)
                    .setTitle("权限申请")
                    .setMessage("网页请求使用摄像头或麦克风，是否允许？")
                    .setPositiveButton("允许", (dialog, which) -> request.grant(request.getResources()))
                    .setNegativeButton("拒绝", (dialog, which) -> request.deny())
                    .setOnCancelListener(dialog -> request.deny())
                    .show();
        }
    }

    /**
     * 文件选择回调
     */
    public void onActivityResultFileChooser(int requestCode, int resultCode, Intent intent) {
        if (requestCode == WVChromeClient.CHOOSER_REQUEST) {

            Uri[] params = null;

            // A cancelled or data-less result leaves params null, which tells the WebView that
            // nothing was chosen.
            if (resultCode == Activity.RESULT_OK && intent != null) {

                String result = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // With multiple selection, every clip item becomes one Uri in the array.
                if (clipData != null) {
                    params = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        params[i] = item.getUri();
                    }
                }

                // A single data string replaces any clip-data array, so three clip items plus a
                // data string yield an array of length one.
                if (result != null) {
                    params = new Uri[]{Uri.parse(result)};
                }
            }

            // The callback is used once and then cleared, so a later result cannot call it again.
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(params);
                uploadFiles = null;
            }

        }

    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Confirming immediately lets the page's alert() return without any dialog being shown.
        result.confirm();
        return true;//不弹出对话框，直接确认
    }

    /**
     * Tells gallery and camera results apart: data with a Uri returns that Uri, data without one
     * returns null, and no data returns the camera's imageUri.
     */
    public void chooseAbove(int RequestCode, int ResultCode, Intent data) {
        if (RequestCode != WVChromeClient.CHOOSER_REQUEST || uploadFiles == null)
            return;
        if (Activity.RESULT_OK == ResultCode) {
            // 更新相册
            updatePhotos();
            if (data != null) {
                // 这里是针对从文件中选图片
                Uri[] results = new Uri[1];
                Uri uri = data.getData();
                if (uri != null) {
                    results[0] = uri;
                    uploadFiles.onReceiveValue(results);
                } else {
                    uploadFiles.onReceiveValue(null);
                }
            } else {
                uploadFiles.onReceiveValue(new Uri[]{imageUri});
            }
        } else {
            uploadFiles.onReceiveValue(null);
        }
    }

    /**
     * Sent on every successful result, including gallery picks, where imageUri may point to a file
     * that was never written.
     */
    private void updatePhotos() {
        // 该广播即使多发（即选取照片成功时也发送）也没有关系，只是唤醒系统刷新媒体文件
        Intent intent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        activity.sendBroadcast(intent);

    }

    /**
     * WebView进度监听
     */
    public interface OnWebViewStatusListener {

        /**
         * Receives the WebView's loading progress, from 0 to 100, unchanged.
         */
        void onProgressChanged(int progress);

    }


}
