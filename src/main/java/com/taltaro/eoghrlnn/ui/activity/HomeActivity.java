/*
 * Hosts the main screen as a two-tab bottom bar, home and "my", and keeps a static reference to
 * the latest created instance. The tab list comes from tabs(), which RemarkHomeActivity also calls
 * with its own home fragment, so both screens share the same second tab, labels and icons. No
 * presenter or title view is used.
 */
package com.taltaro.eoghrlnn.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.base.BaseActivity;
import com.taltaro.eoghrlnn.base.BasePresenter;
import com.taltaro.eoghrlnn.bean.TabPagerInfo;
import com.taltaro.eoghrlnn.databinding.ActivityHomeBinding;
import com.taltaro.eoghrlnn.ui.fragment.HomeFragment;
import com.taltaro.eoghrlnn.ui.fragment.MyFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 首页：底部导航「首页」「我的」
 */
public class HomeActivity extends BaseActivity<BasePresenter> {

    /**
     * 当前首页；BaseFragment 的用户 model 以它为作用域
     */
    public static HomeActivity homeActivity;
    /**
     * 清单文件里渠道号 meta-data 的名字
     */
    public static final String CHANNEL = "CHANNEL";

    private ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that code running during the base class's creation,
        // including fragment setup, already finds this instance.
        homeActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData() {
        binding = (ActivityHomeBinding) dataBinding;
        binding.setActivity(this);
        binding.homeTab.setTabItems(getSupportFragmentManager(), tabs(HomeFragment.class));
    }

    /**
     * 底部导航：首页（给定的 fragment）与「我的」
     */
    static List<TabPagerInfo> tabs(Class<? extends Fragment> home) {
        // Arrays.asList returns a fixed-size list; the order here is the tab order, with home
        // first.
        return Arrays.asList(
                new TabPagerInfo("首页", R.drawable.tab_home_normal, R.drawable.tab_home_check, home),
                new TabPagerInfo("我的", R.drawable.tab_my_normal, R.drawable.tab_my_check, MyFragment.class));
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
