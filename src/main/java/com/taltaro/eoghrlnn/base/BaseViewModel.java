/*
 * AndroidViewModel base holding a binding, a RxManager and the SavedStateHandle. The constructor
 * calls initData, so a subclass override runs before that subclass's own field initializers and
 * before setBinding, which means databinding is still null there.
 */
package com.taltaro.eoghrlnn.base;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;

import com.taltaro.eoghrlnn.event.RxManager;

/**
 * model 对象
 * @param <T>  viewdatablinding 对象
 */
public abstract class BaseViewModel<T extends ViewDataBinding> extends AndroidViewModel {
    protected T databinding; // 全局的binding
    protected RxManager rxManager = new RxManager();
    protected SavedStateHandle handle;

    public BaseViewModel(Application application, SavedStateHandle handle) {
        super(application);
        this.handle = handle;
        initData();
    }

    /**
     * 绑定数据
     */
    public void setBinding(T o) {
        // Until this is called, databinding stays null.
        this.databinding = o;
    }
    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 用于获取Activity对象
     *
     * @param activity Activity对象
     */
    protected abstract void setActivity(Activity activity);

    /**
     * 用于获取fragment对象
     *
     * @param fragment Fragment对象
     */
    protected abstract void setFragment(Fragment fragment);
}
