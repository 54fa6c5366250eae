/*
 * Runs the home screen, which decides where a tap on the main content view leads. initData binds
 * the layout and the view model and sends three presenter requests. Of the replies, only the
 * all-products list is used: its first entry is kept as hotBusinesspro. A tap then asks the
 * presenter for the channel switch of that product. The reply comes back through
 * businessproSwitch, which checks the stored login phone, the switch value and the stored location
 * in that order before opening CreditAssessActivity or RemarkHomeActivity.
 */
package com.taltaro.eoghrlnn.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProviders;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.adapter.HotBusinessproAdapter;
import com.taltaro.eoghrlnn.base.BaseFragment;
import com.taltaro.eoghrlnn.bean.ChannelSwitch;
import com.taltaro.eoghrlnn.bean.HotBusinesspro;
import com.taltaro.eoghrlnn.common.Constant;
import com.taltaro.eoghrlnn.contract.HomeFragmentContract;
import com.taltaro.eoghrlnn.databinding.FragmentHomeBinding;
import com.taltaro.eoghrlnn.event.RxCodeConstants;
import com.taltaro.eoghrlnn.presenter.HomeFragmentPresenter;
import com.taltaro.eoghrlnn.ui.activity.CreditAssessActivity;
import com.taltaro.eoghrlnn.ui.activity.RemarkHomeActivity;
import com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity;
import com.taltaro.eoghrlnn.ui.activity.WebActivity;
import com.taltaro.eoghrlnn.ui.activity.WelcomeActivity;
import com.taltaro.eoghrlnn.ui.viewmodel.HomeFragmentViewModel;
import com.taltaro.eoghrlnn.util.SharedPreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements HomeFragmentContract.IView {

    private HomeFragmentViewModel viewModel;
    private HotBusinessproAdapter adapter;
    private int num = 0;
    private int randomNum = 0;
    /**
     * First entry of the latest non-empty all-products list. It stays null until one arrives,
     * which makes a tap skip the switch request.
     */
    private HotBusinesspro hotBusinesspro;
    private FragmentHomeBinding binding;

    @Override
    protected HomeFragmentPresenter createPresenter() {
        return new HomeFragmentPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initData() {
        // The cast assumes dataBinding was inflated from the layout returned by getLayoutId.
        binding = (FragmentHomeBinding) dataBinding;
        binding.setActivity(this);
        // The view model is scoped to this fragment and built with a SavedStateViewModelFactory,
        // so it must exist before it is handed to the binding on the next line.
        viewModel = ViewModelProviders.of(this,new SavedStateViewModelFactory(getActivity().getApplication(),this)).get(HomeFragmentViewModel.class);
        binding.setViewmodel(viewModel);
        // Giving the binding a lifecycle owner lets layout expressions follow view model values as
        // they change.
        binding.setLifecycleOwner(this);
        // Replies arrive through initAllannoun, initHotBusinessproList and initAllBusinessproList;
        // here only the last of these changes any state.
        presenter.getAllannoun();
        presenter.getHotBusinesspro();
        presenter.getAllBusinesspro();
        // Must run after binding is assigned, because subscribe attaches the click listener to a
        // view inside it.
        subscribe();
    }

    @Override
    public String getFragmentName() {
        return getClass().getName();
    }

    public void  subscribe(){
        // With a known product, the loading indicator stays up until businessproSwitch or onError
        // hides it. Without one, the tap goes straight to credit assessment.
        binding.viewHomeContent.setOnClickListener(v -> {
            if(hotBusinesspro !=null){
                showLoading();
                presenter.getAllBusinessproSwitch(hotBusinesspro);
            }else{
                authCert();
            }
        });

        rxManager.onRxEvent(RxCodeConstants.CONNECTED_NET_WORK).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        });
    }
    /**
     * Explicit intent to CreditAssessActivity, the destination shared by most branches of
     * businessproSwitch.
     */
    private void authCert(){
        Intent intent = new Intent();
        intent.setClass(getActivity(),CreditAssessActivity.class);
        startActivity(intent);
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void initAllannoun(List<String> strings) {
    }

    @Override
    public void initHotBusinessproList(List<HotBusinesspro> hotbusinessprolist) {

    }

    @Override
    public void initAllBusinessproList(List<HotBusinesspro> businessprolist) {
        // Example: a list of three products sets hotBusinesspro to the first and gives the view
        // model the whole list plus that first entry. An empty list replaces the view model list
        // but keeps the previous hotBusinesspro. A null list changes nothing.
        if(businessprolist!=null && businessprolist.size()>0){
            hotBusinesspro = businessprolist.get(0);
        }
        if(businessprolist!=null){
            viewModel.setHotBusinessproList(businessprolist);
            if(businessprolist.size()>0){
                viewModel.setrNumHotBusinesspro(businessprolist.get(0));
            }
        }
    }

    @Override
    public void onError() {
        hiddenLoading();
    }

    @Override
    public void businessproSwitch(ChannelSwitch channelSwitch, HotBusinesspro hotBusinesspro) {
        // Loading is hidden first so that every branch below, including the ones that open
        // nothing, ends the indicator.
        hiddenLoading();
        // The first check compares the stored login phone with a fixed literal. A match opens
        // credit assessment before the switch response is looked at; a missing phone compares as
        // an empty string.
        if(StringUtils.equals("13812345678",SharedPreferencesUtils.getString(getActivity(),SMSLoginActivity.LOGIN_PHONENUMBER,""))){
            authCert();
        }else{
            // A null or empty switch response falls through every branch, so the tap ends with no
            // navigation.
            if(channelSwitch!=null && channelSwitch.data!=null && channelSwitch.data.size()!=0){
                List<ChannelSwitch.DataBean> data = channelSwitch.data;
                // A switch value of 1 on the first entry opens credit assessment. Any other value
                // moves on to the stored location check.
                if(data!=null && channelSwitch.data.get(0).channelswitch == 1){
                    authCert();
                }else{
                    // No stored location details also leads to credit assessment.
                    if(StringUtils.isEmpty(SharedPreferencesUtils.getString(getActivity(),WelcomeActivity.LOCATION_DETAILS,""))){
                        authCert();
                    }else if(StringUtils.isNotEmpty(SharedPreferencesUtils.getString(getActivity(),WelcomeActivity.LOCATION_DETAILS,""))){
                        // Any city that appears as a substring of the location opens credit
                        // assessment and stops the loop. RemarkHomeActivity opens only at the last
                        // index, after every city has missed, so it opens at most once. Example:
                        // with three cities and no match, it is started when i is 2. An empty city
                        // array runs no iterations and opens nothing.
                        for (int i = 0; i < Constant.CREDIT_ASSESS_CITIES.length; i++) {
                            if(StringUtils.contains(SharedPreferencesUtils.getString(getActivity(),WelcomeActivity.LOCATION_DETAILS,""),Constant.CREDIT_ASSESS_CITIES[i])){
                                authCert();
                                break;
                            }else{
                                if(i==Constant.CREDIT_ASSESS_CITIES.length-1){
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(),RemarkHomeActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void businessproSwitch(ChannelSwitch channelSwitch, Intent intent) {
        if(channelSwitch!=null && channelSwitch.data!=null && channelSwitch.data.size()>0){
            if(channelSwitch.data!=null &&channelSwitch.data.get(0).channelswitch == 1){
                intent.setClass(getActivity(), WebActivity.class);
            }else{
                intent.setClass(getActivity(), WebActivity.class);
            }
            startActivity(intent);
        }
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
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
}
