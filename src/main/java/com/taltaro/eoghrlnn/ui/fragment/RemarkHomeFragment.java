/*
 * Runs the alternative home screen, which shows a product list with pull-to-refresh, a scrolling
 * announcement line and a randomly chosen featured product. initData wires the list, its adapter
 * and the refresh header, then sends the same three presenter requests as HomeFragment. A refresh
 * sends them again, and the all-products reply or onError ends the refresh indicator. A bus event
 * picks a new random product that differs from the last one. Tapping a list item or the featured
 * product records the click and application, then asks the presenter for the channel switch before
 * WebActivity opens.
 */
package com.taltaro.eoghrlnn.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.adapter.HotBusinessproAdapter;
import com.taltaro.eoghrlnn.base.BaseFragment;
import com.taltaro.eoghrlnn.bean.ChannelSwitch;
import com.taltaro.eoghrlnn.bean.HotBusinesspro;
import com.taltaro.eoghrlnn.bean.User;
import com.taltaro.eoghrlnn.contract.HomeFragmentContract;
import com.taltaro.eoghrlnn.databinding.FragmentRemarkHomeBinding;
import com.taltaro.eoghrlnn.event.RxCodeConstants;
import com.taltaro.eoghrlnn.presenter.HomeFragmentPresenter;
import com.taltaro.eoghrlnn.ui.activity.CommonWebActivity;
import com.taltaro.eoghrlnn.ui.activity.WebActivity;
import com.taltaro.eoghrlnn.ui.viewmodel.HomeFragmentViewModel;
import com.taltaro.eoghrlnn.util.AppUtils;
import com.taltaro.eoghrlnn.util.RecordsUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Random;

public class RemarkHomeFragment extends BaseFragment<HomeFragmentPresenter> implements HomeFragmentContract.IView {

    private HomeFragmentViewModel viewModel;
    private HotBusinessproAdapter adapter;
    /**
     * num holds the index of the last random pick, and randomNum the index being drawn. Both start
     * at 0, so the first pick never lands on index 0.
     */
    private int num = 0;
    private int randomNum = 0;
    private HotBusinesspro hotBusinesspro;

    private FragmentRemarkHomeBinding binding;

    @Override
    protected HomeFragmentPresenter createPresenter() {
        return new HomeFragmentPresenter();
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initData() {
        binding = (FragmentRemarkHomeBinding) dataBinding;
        binding.setActivity(this);
        viewModel = ViewModelProviders.of(this,new SavedStateViewModelFactory(getActivity().getApplication(),this)).get(HomeFragmentViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        // The list is vertical with a custom divider drawable, and its adapter reads its data from
        // the shared view model.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.appList.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration
                (getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line));
        binding.appList.addItemDecoration(dividerItemDecoration);
        adapter = new HotBusinessproAdapter(viewModel);
        adapter.setHotBusinessproListener(hotBusinessproListener);
        // The footer is inflated against appList for its layout parameters but not attached, so
        // that the adapter can own it.
        adapter.addFooterView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_home_footer, binding.appList, false).getRoot());
        binding.appList.setAdapter(adapter);
        // The refresh listener repeats these three requests. It is a field initialised at
        // construction, so it already exists when it is registered below.
        presenter.getAllannoun();
        presenter.getHotBusinesspro();
        presenter.getAllBusinesspro();
        binding.header.setAccentColor(getResources().getColor(R.color.black_ff3));
        binding.refreshLayout.setOnRefreshListener(refreshListener);  //刷新
        binding.refreshLayout.setDisableContentWhenRefresh(true); //是否在刷新的时候禁止列表的操作;
        subscribe();
    }

    @Override
    public String getFragmentName() {
        return getClass().getName();
    }

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            presenter.getAllannoun();
            presenter.getHotBusinesspro();
            presenter.getAllBusinesspro();
        }
    };

    public void  subscribe(){
        rxManager.onRxEvent(RxCodeConstants.REFRESH_RANDOMNUM).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Random rnum = new Random();
                List<HotBusinesspro> hotBusinessproList = viewModel.getHotBusinessproList().getValue();
                // Requires at least two products. With one, the loop below could never draw an
                // index different from num and would not end.
                if(hotBusinessproList.size()>0 && hotBusinessproList.size()!=1){
                    //保证随机的数不重复
                    while (num==randomNum){
                        // Example: five products and a last pick of 2. Draws repeat until they
                        // give 0, 1, 3 or 4, so the featured product always changes.
                        randomNum = rnum.nextInt(hotBusinessproList.size());
                    }
                    num = randomNum;

                    if(hotBusinessproList.size()>0){
                        viewModel.setrNumHotBusinesspro(hotBusinessproList.get(randomNum));
                    }
                }
            }
        });

        rxManager.onRxEvent(RxCodeConstants.CONNECTED_NET_WORK).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        });
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void initAllannoun(List<String> strings) {
        // A null announcement list leaves the current tips in place.
        if(strings!=null){
            binding.loop.setTipList(strings);
        }
    }

    @Override
    public void initHotBusinessproList(List<HotBusinesspro> hotbusinessprolist) {
        if(hotbusinessprolist!=null){
            // The adapter was built with the view model, so after the list is stored a full notify
            // is needed for it to redraw.
            viewModel.setTodayBusinessproList(hotbusinessprolist);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initAllBusinessproList(List<HotBusinesspro> businessprolist) {
        if(businessprolist!=null && businessprolist.size()>0){
            hotBusinesspro = businessprolist.get(0);
        }
        if(businessprolist!=null){
            viewModel.setHotBusinessproList(businessprolist);
            if(businessprolist.size()>0){
                viewModel.setrNumHotBusinesspro(businessprolist.get(0));
            }
        }
        // Runs even for a null list, so the pull-to-refresh indicator always stops once this reply
        // arrives; onError does the same for failures.
        binding.refreshLayout.finishRefresh();

    }

    @Override
    public void onError() {
        hiddenLoading();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void businessproSwitch(ChannelSwitch channelSwitch, HotBusinesspro hotBusinesspro) {
        // Only hides loading. On this screen, navigation happens through the Intent overload
        // below.
        hiddenLoading();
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
        return R.layout.fragment_remark_home;
    }

    /*随机*/
    public void random(View v){
        if(!AppUtils.isFastClick()){
            return;
        }
        // The product is taken from the clicked view's tag. A view without one, or a user who is
        // not logged in, produces no records and no request.
        HotBusinesspro business= (HotBusinesspro) v.getTag();
        if(business ==null){
            return;
        }
        if (isLogin()==false) {
            return;
        }
        User user = User.getInstance();
        RecordsUtil.recordClick(business.productname);
        RecordsUtil.recordApply(business.productname,user.phone,business.logo, business.productname);
        Intent intent = new Intent();
        // Beyond the product, the web screen is given the random-refresh code and this class's
        // name. The list listener below sends only the product.
        intent.putExtra("intent_refresh_randomnum",CommonWebActivity.REFRESH_RANDOMNUM);
        intent.putExtra("intent_hotbusinesspro",business);
        intent.putExtra("starwebview_classname",RemarkHomeFragment.class.getCanonicalName());
        presenter.getAllBusinessproSwitch(intent);
    }

    private View.OnClickListener hotBusinessproListener = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            HotBusinesspro business= (HotBusinesspro) view.getTag();
            if(business ==null){
                return;
            }
            if (isLogin()==false) {
                return;
            }
            User user = User.getInstance();
            RecordsUtil.recordClick(business.productname);
            RecordsUtil.recordApply(business.productname,user.phone,business.logo, business.productname);
            Intent intent = new Intent();
            intent.putExtra("intent_hotbusinesspro",business);
            // Same flow as random, but without the click-rate check or the two extra extras.
            presenter.getAllBusinessproSwitch(intent);
        }
    };

    @Override
    public void businessproSwitch(ChannelSwitch channelSwitch, Intent intent) {

        // Both branches target WebActivity, so only a missing or empty switch response keeps the
        // page from opening.
        if(channelSwitch!=null&&channelSwitch.data!=null&&channelSwitch.data.size()>0){
            if(channelSwitch.data!=null&&channelSwitch.data.get(0).channelswitch == 1){
                intent.setClass(getActivity(), WebActivity.class);
            }else{
                intent.setClass(getActivity(), WebActivity.class);
            }
            startActivity(intent);
        }
    }
}
