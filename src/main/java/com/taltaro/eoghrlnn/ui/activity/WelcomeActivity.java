/*
 * Startup screen that runs consent first, then the location permission, then opens HomeActivity
 * and closes itself. A "1" stored under AGREED in preferences skips the consent dialog. Refusing
 * consent finishes the screen without storing anything, so the dialog returns on the next launch.
 * With permission, location() starts a one-off lookup and goes home at once; every other path also
 * ends in goHome.
 */
package com.taltaro.eoghrlnn.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.baidu.location.BDLocation;
import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.base.BaseActivity;
import com.taltaro.eoghrlnn.base.BasePresenter;
import com.taltaro.eoghrlnn.common.App;
import com.taltaro.eoghrlnn.ui.dialog.AgreementTipsDialog;
import com.taltaro.eoghrlnn.ui.dialog.PermissionTipDialog;
import com.taltaro.eoghrlnn.util.SharedPreferencesUtils;
import com.taltaro.eoghrlnn.util.StringText;
import com.taltaro.eoghrlnn.util.UIUtils;
import com.taltaro.eoghrlnn.util.baidu.BDLocationUtil;

/**
 * 启动页：首次运行先同意协议，再申请定位权限，记下定位地址后进入首页
 */
public class WelcomeActivity extends BaseActivity<BasePresenter> {

    public static final String AGREED = "agreed_agreement";
    public static final String LOCATION_DETAILS = "locationDetails";
    /**
     * Request code matched in onRequestPermissionsResult so that results of other requests are
     * ignored.
     */
    private static final int REQUEST_LOCATION = 100;
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initData() {
        // Any stored value other than "1" shows the consent dialog again.
        if ("1".equals(SharedPreferencesUtils.getString(this, AGREED, ""))) {
            checkPermission();
            return;
        }
        AgreementTipsDialog dialog = new AgreementTipsDialog(this, R.style.myDialog_style);
        dialog.setAgreedListtent(v -> {
            SharedPreferencesUtils.setString(this, AGREED, "1");
            dialog.dismiss();
            checkPermission();
        });
        dialog.setNoAgreedListtent(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    private void checkPermission() {
        // Only fine location is checked; when it is granted, both the tip dialog and the system
        // prompt are skipped.
        if (ContextCompat.checkSelfPermission(this, LOCATION_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
            location();
            return;
        }
        PermissionTipDialog dialog = new PermissionTipDialog(this, R.style.myDialog_style);
        dialog.setConfirmListen(v -> {
            dialog.dismiss();
            ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, REQUEST_LOCATION);
        });
        dialog.setCancelListen(v -> {
            // Cancelling the tip goes home without location and without asking the system.
            dialog.dismiss();
            goHome();
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_LOCATION) return;
        // An empty result array, as when the request is interrupted, counts as a denial; only the
        // first (fine) result decides.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            location();
        } else {
            UIUtils.toast(StringText.TIPS_NO_PERMISSIONS, true);
            goHome();
        }
    }

    /**
     * 开始定位（结果到达时记下地址），同时进入首页
     */
    private void location() {
        BDLocationUtil.getLocation(new BDLocationUtil.BDLocationInterface() {
            @Override
            public void locationData(String city, String locationDetail, BDLocation bdLocation) {
                // Uses the application context because the result can arrive after goHome has
                // already finished this activity.
                SharedPreferencesUtils.setString(App.getContext(), LOCATION_DETAILS, locationDetail);
            }

            @Override
            public void locationOnError(String errorMsg) {
            }
        });
        goHome();
    }

    private void goHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // finish removes the welcome screen, so pressing back from home does not return here.
        finish();
    }

    @Override
    protected View initTitle() {
        return null;
    }

    @Override
    public ViewDataBinding getBinding() {
        // No typed binding is kept in this class, so the base class's dataBinding is returned.
        return dataBinding;
    }
}
