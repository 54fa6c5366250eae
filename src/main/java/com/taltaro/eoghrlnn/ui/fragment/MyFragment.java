/*
 * Runs the "my" profile screen. The layout is bound to the User singleton and calls this
 * fragment's View-taking methods as click handlers. Two bus events keep the binding current: one
 * rebinds the user and one hides the news dot. There are two logout paths. userLoginOut goes
 * through the presenter and ends in loginOut(String). cancellation, after a confirmation dialog,
 * posts its own HTTP request. Both paths finish the same way: an empty User everywhere, the stored
 * phone cleared, a refresh event, the SMS login screen and the host activity closed.
 */
package com.taltaro.eoghrlnn.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.base.BaseFragment;
import com.taltaro.eoghrlnn.bean.User;
import com.taltaro.eoghrlnn.contract.MyFragmentContract;
import com.taltaro.eoghrlnn.databinding.FragmentMyBinding;
import com.taltaro.eoghrlnn.event.RxBus;
import com.taltaro.eoghrlnn.event.RxCodeConstants;
import com.taltaro.eoghrlnn.presenter.MyFragmentPresenter;
import com.taltaro.eoghrlnn.ui.activity.AboutActivity;
import com.taltaro.eoghrlnn.ui.activity.AooperationActivity;
import com.taltaro.eoghrlnn.ui.activity.HomeActivity;
import com.taltaro.eoghrlnn.ui.activity.ProtocolActivity;
import com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity;
import com.taltaro.eoghrlnn.util.SharedPreferencesUtils;
import com.taltaro.eoghrlnn.util.UIUtils;

import io.reactivex.functions.Consumer;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyFragment extends BaseFragment<MyFragmentPresenter> implements MyFragmentContract.IView {


    private FragmentMyBinding binding;

    @Override
    protected MyFragmentPresenter createPresenter() {
        return new MyFragmentPresenter();
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData() {
        binding = (FragmentMyBinding) dataBinding;
        binding.setFragment(this);
        // The same binding variable is set again by the refresh event and by both logout paths.
        binding.setUser(User.getInstance());
        subscribe();
    }

    public void  subscribe(){
        // The logout paths below post this event themselves. After binding an empty User, this
        // handler can therefore run and bind whatever User.getInstance() returns at that moment.
        rxManager.onRxEvent(RxCodeConstants.REFRESH_MYFRAGMENY).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                binding.setUser(User.getInstance());
            }
        });

        rxManager.onRxEvent(RxCodeConstants.HIDDEN_RED_DOT).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only ever sets isNews to false; nothing here sets it back to true.
                binding.setIsNews(false);
            }
        });

    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public String getFragmentName() {
        return getClass().getName();
    }

    /**
     * The methods from here on take a View so the layout can call them through the fragment
     * variable set in initData.
     */
    public void login(View view){
        getActivity().startActivity(new Intent(getActivity(), SMSLoginActivity.class));
    }

    public void cooperation(View view){
        startActivity(new Intent(getActivity(), AooperationActivity.class));
    }

    public void about(View view){
        startActivity(new Intent(getActivity(), AboutActivity.class));
    }

    public void userLoginOut(View v){
        // Sends the phone of the in-memory User. The presenter's reply message arrives in
        // loginOut(String).
        presenter.loginOut(User.getInstance().phone);
    }

    public void agreement(View v){
        Intent intent = new Intent(getActivity(), ProtocolActivity.class);
        // ProtocolActivity serves both the agreement and the policy; the "type" extra chooses
        // which, as in policy below.
        intent.putExtra("type","agreement");
        startActivity(intent);
    }

    public void cancellation(View v){
        // Only the positive button acts. The negative button simply closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle("温馨提示")
                .setMessage("确定注销？注销将清除用户所有信息")
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showLoading();
                                // The body is sent as JSON with a fixed "rem8" value. Unlike
                                // userLoginOut, the phone comes from shared preferences and is
                                // empty when none is stored.
                                RequestParams params = new RequestParams("http://app.example/login/outlogin");
                                params.addHeader("Content-Type","application/json;charset=utf-8");
                                params.addParameter("rem8","1");
                                params.addParameter("phone",SharedPreferencesUtils.getString(getActivity(), SMSLoginActivity.LOGIN_PHONENUMBER,""));
                                params.setAsJsonContent(true);
                                // On failure only a toast is shown and the user stays logged in.
                                // onFinished hides the loading indicator on success, error and
                                // cancellation alike.
                                x.http().post(params, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        Toast.makeText(getActivity(), "注销成功！", Toast.LENGTH_SHORT).show();
                                        // The reset order matters. The shared view model gets an
                                        // empty User and the stored phone is cleared, which
                                        // changes HomeFragment's phone check. The binding is
                                        // updated and the refresh event is posted before the login
                                        // screen opens. Finishing the host activity keeps Back
                                        // from returning to the logged-in screens.
                                        User user = new User();
                                        HomeActivity.userViewModel.setUser(user);
                                        SharedPreferencesUtils.setString(getContext(), SMSLoginActivity.LOGIN_PHONENUMBER,"");
                                        binding.setUser(user);
                                        RxBus.getInstance().postEmpty(RxCodeConstants.REFRESH_MYFRAGMENY);
                                        startActivity(new Intent(getActivity(), SMSLoginActivity.class));
                                        getActivity().finish();
                                    }

                                    @Override
                                    public void onError(Throwable ex, boolean isOnCallback) {
                                        Toast.makeText(getActivity(), "注销失败！", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onCancelled(Callback.CancelledException cex) {

                                    }

                                    @Override
                                    public void onFinished() {
                                        hiddenLoading();
                                    }
                                });
                            }
                        }).setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create().show();
    }

    public void policy(View v){
        Intent intent = new Intent(getActivity(), ProtocolActivity.class);
        intent.putExtra("type","policy");
        startActivity(intent);
    }

    @Override
    public void loginOut(String str) {
        // Shows the presenter's message, then repeats the same reset as a successful cancellation.
        UIUtils.toast(str,false);
        User user = new User();
        HomeActivity.userViewModel.setUser(user);
        SharedPreferencesUtils.setString(getContext(), SMSLoginActivity.LOGIN_PHONENUMBER,"");
        binding.setUser(user);
        RxBus.getInstance().postEmpty(RxCodeConstants.REFRESH_MYFRAGMENY);
        startActivity(new Intent(getActivity(), SMSLoginActivity.class));
        getActivity().finish();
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
    public void onResume() {
        super.onResume();

    }
}
