/*
 * Exposes the current user as LiveData and keeps User's shared instance in step with it.
 */
package com.taltaro.eoghrlnn.ui.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.taltaro.eoghrlnn.base.BaseViewModel;
import com.taltaro.eoghrlnn.bean.User;

/**
 * 当前用户；值从不为空，起初是 User.getInstance()
 */
public class UserViewModel extends BaseViewModel<ViewDataBinding> {

    // 不可带初始化：initData() 在父类构造器里先赋值
    private MutableLiveData<User> user;

    public UserViewModel(Application application, SavedStateHandle handle) {
        super(application, handle);
    }

    @Override
    protected void initData() {
        user = new MutableLiveData<>(User.getInstance());
    }

    public MutableLiveData<User> getUser() {
        return user;
    }

    public void setUser(User user) {
        // The shared instance is set before setValue notifies observers; setValue must be called
        // on the main thread.
        User.setUser(user);
        this.user.setValue(user);
    }

    /**
     * Keeps no activity or fragment reference.
     */
    @Override
    protected void setActivity(Activity activity) {
    }

    @Override
    protected void setFragment(Fragment fragment) {
    }
}
