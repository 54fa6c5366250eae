/*
 * Screen with no presenter that sets its title and shows three strings passed in the launching
 * intent under miniloan, maxloan and monthly.
 */
package com.taltaro.eoghrlnn.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.base.BaseActivity;
import com.taltaro.eoghrlnn.base.BasePresenter;
import com.taltaro.eoghrlnn.databinding.ActivityAooperationBinding;

/**
 * 商务合作 / 申请页：显示 miniloan、maxloan、monthly（未传时为空）
 */
public class AooperationActivity extends BaseActivity<BasePresenter> {

    private ActivityAooperationBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aooperation;
    }

    @Override
    protected void initData() {
        binding = (ActivityAooperationBinding) dataBinding;
        binding.title.setTitleText("商务合作");
        Intent intent = getIntent();
        // getStringExtra returns null for a missing key, and setText(null) shows an empty field,
        // so absent extras leave blank text.
        binding.tvMiniloan.setText(intent.getStringExtra("miniloan"));
        binding.tvMaxloan.setText(intent.getStringExtra("maxloan"));
        binding.tvMonthly.setText(intent.getStringExtra("monthly"));
    }

    @Override
    protected View initTitle() {
        // Relies on initData having set binding; hides the second right icon of the title bar.
        binding.title.getRightImageTwoIv().setVisibility(View.GONE);
        return binding.title;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }
}
