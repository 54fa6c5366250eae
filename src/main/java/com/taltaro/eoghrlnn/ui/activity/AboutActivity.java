/*
 * About screen with no presenter. initData takes the base class's binding, sets the title and
 * shows the version name from BuildConfig.
 */
package com.taltaro.eoghrlnn.ui.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.BuildConfig;
import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.base.BaseActivity;
import com.taltaro.eoghrlnn.base.BasePresenter;
import com.taltaro.eoghrlnn.databinding.ActivityAboutBinding;

/**
 * 关于我们：显示版本号
 */
public class AboutActivity extends BaseActivity<BasePresenter> {

    private ActivityAboutBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the screen makes no requests.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        binding = (ActivityAboutBinding) dataBinding;
        binding.title.setTitleText("关于我们");
        binding.tvVersion.setText("当前版本 " + BuildConfig.VERSION_NAME);
    }

    @Override
    protected View initTitle() {
        // Dereferences binding, so initData must already have assigned it; hides the title bar's
        // second right icon.
        binding.title.getRightImageTwoIv().setVisibility(View.GONE);
        return binding.title;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }
}
