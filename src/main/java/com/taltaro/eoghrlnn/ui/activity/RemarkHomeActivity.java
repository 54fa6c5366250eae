/*
 * Shows the same two-tab bottom bar as HomeActivity, with RemarkHomeFragment in the first tab. It
 * reuses HomeActivity.tabs, so labels, icons and the "my" tab stay identical. Unlike HomeActivity,
 * it does not set the static homeActivity reference.
 */
package com.taltaro.eoghrlnn.ui.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.base.BaseActivity;
import com.taltaro.eoghrlnn.base.BasePresenter;
import com.taltaro.eoghrlnn.databinding.ActivityRemarkHomeBinding;
import com.taltaro.eoghrlnn.ui.fragment.RemarkHomeFragment;

/**
 * 产品超市：底部导航「首页」「我的」
 */
public class RemarkHomeActivity extends BaseActivity<BasePresenter> {

    private ActivityRemarkHomeBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remark_home;
    }

    @Override
    protected void initData() {
        binding = (ActivityRemarkHomeBinding) dataBinding;
        binding.setActivity(this);
        binding.homeTab.setTabItems(getSupportFragmentManager(), HomeActivity.tabs(RemarkHomeFragment.class));
    }

    @Override
    protected View initTitle() {
        return null;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }
}
