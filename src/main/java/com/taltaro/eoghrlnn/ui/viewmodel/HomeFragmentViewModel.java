/*
 * Holds the home screen's data as LiveData: today's product list, the hot product list and one
 * randomly recommended product. initData, called from the base constructor, creates the holders.
 * Fragments observe them through the getters and update them through the setters.
 */
package com.taltaro.eoghrlnn.ui.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.taltaro.eoghrlnn.base.BaseViewModel;
import com.taltaro.eoghrlnn.bean.HotBusinesspro;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据：今日（列表）产品、热门产品、随机推荐的产品；列表从不为空
 */
public class HomeFragmentViewModel extends BaseViewModel<ViewDataBinding> {

    // 不可带初始化：initData() 在父类构造器里先赋值
    private MutableLiveData<List<HotBusinesspro>> todayBusinessproList;
    /**
     * Same rule as above: an initializer here would run after the base constructor and overwrite
     * the value initData set.
     */
    private MutableLiveData<List<HotBusinesspro>> hotBusinessproList;
    private MutableLiveData<HotBusinesspro> rNumHotBusinesspro;

    public HomeFragmentViewModel(Application application, SavedStateHandle handle) {
        super(application, handle);
    }

    @Override
    protected void initData() {
        todayBusinessproList = new MutableLiveData<>(new ArrayList<>());
        hotBusinessproList = new MutableLiveData<>(new ArrayList<>());
        // Starts with no value, unlike the two lists, which start as empty ArrayLists.
        rNumHotBusinesspro = new MutableLiveData<>();
    }

    public MutableLiveData<List<HotBusinesspro>> getTodayBusinessproList() {
        return todayBusinessproList;
    }

    public void setTodayBusinessproList(List<HotBusinesspro> list) {
        // setValue must run on the main thread; it replaces the whole list and notifies observers.
        todayBusinessproList.setValue(list);
    }

    public MutableLiveData<List<HotBusinesspro>> getHotBusinessproList() {
        return hotBusinessproList;
    }

    public void setHotBusinessproList(List<HotBusinesspro> list) {
        hotBusinessproList.setValue(list);
    }

    public MutableLiveData<HotBusinesspro> getrNumHotBusinesspro() {
        return rNumHotBusinesspro;
    }

    public void setrNumHotBusinesspro(HotBusinesspro hotBusinesspro) {
        rNumHotBusinesspro.setValue(hotBusinesspro);
    }

    @Override
    protected void setActivity(Activity activity) {
    }

    @Override
    protected void setFragment(Fragment fragment) {
    }
}
