/*
 * Abstract activity base, generic on its presenter, that fixes the setup order in onCreate. The
 * order is: layout binding, then the presenter attached with this activity as both view and
 * activity, the loading dialog, the shared UserViewModel, a white full-screen status bar, subclass
 * initData, and finally the title's back button wired to finish. onDestroy undoes this by clearing
 * RxManager subscriptions, detaching the presenter and dismissing the dialog. Every onCreate
 * reassigns the static userViewModel, so it holds the model of the most recently created activity,
 * which isLogin reads. attachBaseContext installs MultiDex in every process whose name does not
 * end with ":init".
 */
package com.taltaro.eoghrlnn.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.multidex.MultiDex;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.event.RxManager;
import com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity;
import com.taltaro.eoghrlnn.ui.dialog.LoadingDialog;
import com.taltaro.eoghrlnn.ui.viewmodel.UserViewModel;
import com.taltaro.eoghrlnn.util.StatusbarUtil;
import com.taltaro.eoghrlnn.widget.TitleView;

import java.util.List;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseIView {
    public P presenter = null; // 创建一个P控制层的变量
    protected ViewDataBinding dataBinding; // 绑数据
    public static UserViewModel userViewModel; // 更新数据

    protected RxManager rxManager = new RxManager(); // 订阅事件管理中心 加载事件


    private LoadingDialog loadingDialog; //数据加载框

    /**
     *  创建P控制层
     */
    protected abstract P createPresenter();

    /**
     * 加载绑定数据
     * @return  返回ViewDataingBing
     */
    public abstract ViewDataBinding getBinding();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化标题栏
     * @return 返回一个 titleView
     */
    protected abstract View initTitle();

    /**
     * 布局
     * @return 返回layout_id 值
     */
    protected abstract int getLayoutId();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//        初始化绑定layout数据
        dataBinding = getBinding();
        // Inflates getLayoutId() as the content view and keeps the generated binding, so the
        // binding exists before initData runs.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        presenter = createPresenter();
        // A subclass may return null from createPresenter; the activity then runs without a
        // presenter.
        if (presenter != null) presenter.attachview(this, this);
        loadingDialog = new LoadingDialog(this, R.style.MyDialogStyle);
//  获取用更新model 创建用户model
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        isScreenSystemWindows(true); // 设置全屏状态栏
        initData();  // 初始化数据
        // Any non-null view from initTitle must be a TitleView or this cast throws; null skips
        // wiring the back listener.
        TitleView titleView = (TitleView) initTitle(); // 初始化标题
        if (titleView != null)
            titleView.setLeftBackImageListener(backClickListener); // 给TitleView 设置点击事件
    }

    protected View.OnClickListener backClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            finish();
        }
    };
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        String processName =  getCurProcessName(base);
        // 不是 :init 进程时安装 MultiDex
        if (!processName.endsWith(":init")) {
            MultiDex.install(this);
        }
    }

    /**
     * 获取当前进程名
     */
    public String getCurProcessName(Context context) {
        String processName = "";
//        系统的进程号
        int pid = android.os.Process.myPid();
//        Activity 管理器 获取进程
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
//        获取进程集合
        List<ActivityManager.RunningAppProcessInfo> processInfo = manager.getRunningAppProcesses();
        // With no running-process list, or no entry matching this pid, the name stays the empty
        // string.
        if (processInfo == null || processInfo.isEmpty()) return processName;
        if (processInfo.size() > 0) {
            for (ActivityManager.RunningAppProcessInfo process : processInfo) {
                if (process.pid == pid) {
                    processName = process.processName;
                }
            }
        }
        return processName;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        rxManager.clear();
        super.onDestroy();
        if (presenter != null) {
            presenter.detachview();
        }
        // Dismissing here keeps the dialog from being left showing over a finished activity.
        hiddenLoading();
    }


    @Override
    public void showLoading() {
        if (null == loadingDialog)return;
        loadingDialog.show();
    }
    @Override
    public void hiddenLoading() {
        if (null == loadingDialog) {
            return;
        }
        loadingDialog.dismiss();
    }

    /**
     * 设置加载框是否可以取消
     * @param isCancelAble
     */
    public void setIsCancelAble(boolean isCancelAble) {
        // loadingDialog is created in onCreate, so calling this earlier throws
        // NullPointerException.
        loadingDialog.setCancelable(isCancelAble);
    }


    //    是否设置全屏状态栏
    protected void isScreenSystemWindows(boolean isScreenSystemWindow) {
        if (isScreenSystemWindow) {
            StatusbarUtil.setfullScreenSystemWindows(this, Color.WHITE);
        }
    }

    /**
     * Reads isLogin from the user in the static userViewModel, which must already hold a value.
     * When the user is not logged in, it opens SMSLoginActivity and returns false, so the caller
     * can skip its action while the login screen opens.
     */
    public boolean isLogin() {
        //        获取登录信息
        boolean isLogin = userViewModel.getUser().getValue().isLogin;
        if(isLogin) return true;
        startActivity(new Intent(this, SMSLoginActivity.class));
        return isLogin;
    }
}
