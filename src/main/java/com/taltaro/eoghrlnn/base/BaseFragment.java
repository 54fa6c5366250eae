/*
 * Fragment counterpart of BaseActivity. onCreateView creates the presenter and attaches it with
 * the hosting activity, builds the loading dialog, takes UserViewModel from
 * HomeActivity.homeActivity and inflates the binding; onViewCreated then runs initData before
 * initTitle. Using that activity as ViewModel owner gives every fragment the instance scoped to
 * it. isLogin checks the User singleton rather than the view model.
 */
package com.taltaro.eoghrlnn.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.bean.User;
import com.taltaro.eoghrlnn.event.RxManager;
import com.taltaro.eoghrlnn.ui.activity.HomeActivity;
import com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity;
import com.taltaro.eoghrlnn.ui.dialog.LoadingDialog;
import com.taltaro.eoghrlnn.ui.viewmodel.UserViewModel;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseIView{
    protected P presenter;// 创建一个p控制层子类
    protected ViewDataBinding dataBinding;
    public static UserViewModel userViewModel;
    protected RxManager rxManager = new RxManager(); // 订阅事件
    private LoadingDialog loadingDialog; // 数据加载框
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = createPresenter();
        loadingDialog = new LoadingDialog(getContext(), R.style.MyDialogStyle);
        if (presenter != null) {
            presenter.attachview(this, getActivity());
        }

        // HomeActivity.homeActivity must be set, or this throws; fragments hosted by other
        // activities still share its model.
        userViewModel = new ViewModelProvider(HomeActivity.homeActivity).get(UserViewModel.class);
        dataBinding = getBinding();
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so initData and initTitle can use dataBinding.
        initData();
        initTitle();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cleared in onDestroy rather than onDestroyView, so anything subscribed through rxManager
        // stays active until the fragment itself is destroyed.
        rxManager.clear();
        super.onDestroy();
        if (presenter != null) {
            presenter.detachview();
        }
        hiddenLoading();
    }

    /**
     * @return 返回p数据控制层
     */
    protected abstract P createPresenter();

    /**
     * @return 返回ViewDataBinding 数据绑定
     */
    public abstract ViewDataBinding getBinding();
    /**
     *
     *@return layout_id
     */
    public abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initTitle();

    /**
     * @return 返回当前fragment名
     */
    public abstract String getFragmentName();

    public boolean isLogin() {
        boolean isLogin = User.getInstance().isLogin;
        if (isLogin) return true;
        // getActivity() is null when the fragment is not attached, so call this only while it is
        // attached; it returns false after opening SMSLoginActivity.
        getActivity().startActivity(new Intent(getActivity(), SMSLoginActivity.class));
        return isLogin;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null){
            loadingDialog.show();
        }
    }

    @Override
    public void hiddenLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


}
