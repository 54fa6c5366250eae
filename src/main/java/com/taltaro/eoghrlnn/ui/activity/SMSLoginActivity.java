/*
 * Logs a user in with a phone number and an SMS code. On start it fetches an image code; the user
 * then asks for an SMS code and submits phone and code, and a successful reply becomes the current
 * user. All three calls go through post(), which sends JSON to BuildConfig.release_url plus a path
 * and runs the handler on the main thread only while the screen is still open. After login, the
 * user is stored in userViewModel, the phone is saved in preferences, a refresh event is posted
 * for the "my" tab, and the screen closes.
 */
package com.taltaro.eoghrlnn.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.taltaro.eoghrlnn.BuildConfig;
import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.auth.http.HttpRequest;
import com.taltaro.eoghrlnn.base.BaseActivity;
import com.taltaro.eoghrlnn.base.BasePresenter;
import com.taltaro.eoghrlnn.bean.User;
import com.taltaro.eoghrlnn.databinding.ActivitySmsLoginBinding;
import com.taltaro.eoghrlnn.event.RxBus;
import com.taltaro.eoghrlnn.event.RxCodeConstants;
import com.taltaro.eoghrlnn.util.SharedPreferencesUtils;
import com.taltaro.eoghrlnn.util.StringText;
import com.taltaro.eoghrlnn.util.UIUtils;

/**
 * 短信验证码登录
 */
public class SMSLoginActivity extends BaseActivity<BasePresenter> {

    /**
     * 已登录手机号的偏好键
     */
    public static final String LOGIN_PHONENUMBER = "loging_phonenumber";

    private ActivitySmsLoginBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_login;
    }

    @Override
    protected void initData() {
        binding = (ActivitySmsLoginBinding) dataBinding;
        binding.setActivity(this);
        onRequestImgCode();
    }

    @Override
    protected View initTitle() {
        binding.title.setTitleText("登录");
        return binding.title;
    }

    /**
     * 手机号不是 11 位时提示并返回 null
     */
    private String checkedPhone() {
        String phone = binding.phoneNumber.getPhoneText();
        // Only the length is checked, not the content: a 10-character entry fails with a toast,
        // while any 11 characters pass.
        if (phone == null || phone.length() != 11) {
            UIUtils.toast(StringText.PLEASE_INPUT_PHONE, false);
            return null;
        }
        return phone;
    }

    // 获取短信验证码
    public void onRequestCode(View view) {
        String phone = checkedPhone();
        if (phone == null) return;
        // requestCode is started before the request is sent, so it runs whether or not the server
        // accepts; onDestroy cancels it.
        binding.requestCode.start();
        JSONObject param = new JSONObject();
        param.put("phone", phone);
        post("login/sendcode", param, result -> {
            // Success is silent; only a business failure shows the server's message.
            if (!result.isBusinessSuccess()) UIUtils.toast(result.getRetmsg(), false);
        });
    }

    // 获取图形验证码
    public void onRequestImgCode() {
        post("login/imgcode", new JSONObject(), result -> {
            // An empty image field leaves the current picture in place.
            if (TextUtils.isEmpty(result.getImage())) return;
            byte[] bytes = Base64.decode(result.getImage(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // decodeByteArray returns null for bytes that are not an image; in that case the old
            // picture also stays.
            if (bitmap != null) binding.imgCode.setImageBitmap(bitmap);
        });
    }

    public void login(View view) {
        String phone = checkedPhone();
        if (phone == null) return;
        String code = binding.etCheckcode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            UIUtils.toast("请输入验证码", false);
            return;
        }
        // Checked last, so phone and code errors are reported before the agreement prompt.
        if (!binding.agreed.isChecked()) {
            UIUtils.toast("请先阅读并同意《用户协议》和《隐私政策》", false);
            return;
        }
        JSONObject param = new JSONObject();
        param.put("phone", phone);
        param.put("code", code);
        showLoading();
        post("login/login", param, result -> {
            // Reached only if the screen is still open, because post drops results once the
            // activity is finishing.
            hiddenLoading();
            if (result.isBusinessSuccess() && result.getBody() != null) {
                User user = result.getBody().toJavaObject(User.class);
                user.isLogin = true;
                userViewModel.setUser(user);
                SharedPreferencesUtils.setString(this, LOGIN_PHONENUMBER, user.phone);
                UIUtils.toast(StringText.LOGIN_SUCCESS, false);
                RxBus.getInstance().postEmpty(RxCodeConstants.REFRESH_MYFRAGMENY);
                finish();
            } else {
                // Falls back to LOGIN_FAILED when the server sends no message.
                UIUtils.toast(TextUtils.isEmpty(result.getRetmsg()) ? StringText.LOGIN_FAILED : result.getRetmsg(), false);
            }
        });
    }

    public void agreement(View view) {
        openProtocol("agreement");
    }

    public void policy(View view) {
        openProtocol("policy");
    }

    private void openProtocol(String type) {
        Intent intent = new Intent(this, ProtocolActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * 在子线程请求（JSON 请求体，HttpUtil 设 Content-Type），结果回到主线程处理
     */
    private void post(String path, JSONObject param, HttpRequest.HttpCallBack onResult) {
        HttpRequest.httpAsync(param.toJSONString(), null, BuildConfig.release_url + path,
                result -> runOnUiThread(() -> {
                    // Results that arrive after finish() are dropped, so handlers never touch the
                    // views of a closing screen.
                    if (!isFinishing()) onResult.call(result);
                }));
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that requestCode stops together with the screen.
        binding.requestCode.cancel();
        super.onDestroy();
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }
}
