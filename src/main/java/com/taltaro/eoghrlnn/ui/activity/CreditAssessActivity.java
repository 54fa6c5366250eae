/*
 * Questionnaire screen. initData groups the answer checkboxes, makes each group single choice,
 * remembers the city button's initial text and wires up the city and next buttons. selectCity asks
 * the location helper for the current city and writes it on the main thread. next lets the user go
 * on only when every group has a tick and the city text differs from its initial hint. It then
 * opens the face-check web page.
 */
package com.taltaro.eoghrlnn.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.baidu.location.BDLocation;
import com.taltaro.eoghrlnn.BuildConfig;
import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.base.BaseActivity;
import com.taltaro.eoghrlnn.base.BasePresenter;
import com.taltaro.eoghrlnn.databinding.ActivityCreditAssessBinding;
import com.taltaro.eoghrlnn.util.UIUtils;
import com.taltaro.eoghrlnn.util.baidu.BDLocationUtil;

/**
 * 信用评估问卷：每组单选，选择城市后进入人脸识别页
 */
public class CreditAssessActivity extends BaseActivity<BasePresenter> {

    private ActivityCreditAssessBinding binding;
    /**
     * One row per question. next requires a tick in every row, so a question added to the layout
     * must also be added here to be required.
     */
    private CheckBox[][] groups;
    private CharSequence cityHint; // 选择城市的初始文字

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_assess;
    }

    @Override
    protected void initData() {
        binding = (ActivityCreditAssessBinding) dataBinding;
        binding.setActivity(this);
        binding.title.setTitleText("信用评估");
        ActivityCreditAssessBinding b = binding;
        groups = new CheckBox[][]{
                {b.ysy1, b.ysy2, b.ysy3, b.ysy4, b.ysy5, b.ysy6},
                {b.zylx1, b.zylx2, b.zylx3, b.zylx4, b.zylx5},
                {b.zhima1, b.zhima2, b.zhima3, b.zhima4},
                {b.sgj1, b.sgj2, b.sgj3, b.sgj4},
                {b.fcc1, b.fcc2, b.fcc3, b.fcc4},
                {b.sbd1, b.sbd2, b.sbd3},
                {b.xcb1, b.xcb2, b.xcb3, b.xcb4, b.xcb5},
                {b.cb1, b.cb2, b.cb3, b.cb4, b.cb5, b.cb6, b.cb7, b.cb8}};
        for (CheckBox[] group : groups) {
            for (CheckBox box : group) {
                // 单选：勾选一项时取消同组其他项
                box.setOnCheckedChangeListener((button, checked) -> {
                    // Unchecking the other boxes re-enters this listener with false, and returning
                    // early stops the cascade. Example: ticking sbd2 unchecks sbd1 and sbd3, and
                    // their calls return here.
                    if (!checked) return;
                    for (CheckBox other : group) {
                        if (other != button) other.setChecked(false);
                    }
                });
            }
        }
        // Captured before any location result, so next can tell whether a city was ever set.
        cityHint = binding.selectCity.getText();
        binding.selectCity.setOnClickListener(this::selectCity);
        binding.tvNext.setOnClickListener(this::next);
    }

    //定位获取城市
    public void selectCity(View view) {
        BDLocationUtil.getLocation(new BDLocationUtil.BDLocationInterface() {
            @Override
            public void locationData(String city, String locationDetail, BDLocation bdLocation) {
                // The location callback may arrive off the main thread, so view updates are posted
                // to it.
                runOnUiThread(() -> binding.selectCity.setText(city));
            }

            @Override
            public void locationOnError(String errorMsg) {
                runOnUiThread(() -> UIUtils.toast(errorMsg, false));
            }
        });
    }

    //下一步
    public void next(View view) {
        for (CheckBox[] group : groups) {
            boolean ticked = false;
            // Unchecking the chosen box is allowed, so an answered group can become empty again
            // and fail here.
            for (CheckBox box : group) ticked |= box.isChecked();
            if (!ticked) {
                UIUtils.toast("请完成所有选项", false);
                return;
            }
        }
        CharSequence city = binding.selectCity.getText();
        // A located city whose name equals the hint text is also rejected.
        if (TextUtils.isEmpty(city) || TextUtils.equals(city, cityHint)) {
            UIUtils.toast("请选择所在城市", false);
            return;
        }
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra(CommonWebActivity.FACE_WEB_URL, BuildConfig.release_url + "face/check");
        startActivity(intent);
    }

    @Override
    protected View initTitle() {
        binding.title.getRightImageTwoIv().setVisibility(View.GONE);
        return binding.title;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }
}
