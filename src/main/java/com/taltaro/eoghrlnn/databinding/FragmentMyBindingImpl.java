/*
 * Drives the My fragment's header and menu from three variables. Each setter records its own dirty
 * bit (fragment 0x1, user 0x2, isNews 0x4) and requests a rebind. executeBindings then recomputes
 * only what those bits touch: seven click listeners from the fragment, the header text from the
 * user, and the dot's visibility from isNews. Each listener is a small holder that forwards to one
 * fragment method and is cached across passes. A fragment change therefore only retargets the
 * holders. Bit 0x8 forces all three groups at once.
 */
package com.taltaro.eoghrlnn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.BR;

/**
 * Slot 1 shows the phone (logged in) or the login prompt and opens login; slot 2 is the red dot;
 * slots 3 to 8 are about, cooperation, agreement, policy, cancellation and log out.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * A plain View; only its visibility is bound.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentLoginAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mFragmentAboutAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentCooperationAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mFragmentAgreementAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mFragmentPolicyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mFragmentCancellationAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mFragmentUserLoginOutAndroidViewViewOnClickListener;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the header text, the dot view, five text rows and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every group, because each mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a variable by its BR id, and wrong types fail the cast. isNews must be a Boolean,
     * because a null value cannot unbox to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.taltaro.eoghrlnn.ui.fragment.MyFragment) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.taltaro.eoghrlnn.bean.User) variable);
        }
        else if (BR.isNews == variableId) {
            setIsNews((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.taltaro.eoghrlnn.ui.fragment.MyFragment Fragment) {
        this.mFragment = Fragment;
        // The lock keeps this bit from being lost when executeBindings reads and clears the flags
        // on another thread.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.taltaro.eoghrlnn.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setIsNews(boolean IsNews) {
        this.mIsNews = IsNews;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isNews);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter running during the pass sets its
        // bit afterwards and triggers its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltaro.eoghrlnn.ui.fragment.MyFragment fragment = mFragment;
        com.taltaro.eoghrlnn.bean.User user = mUser;
        boolean isNews = mIsNews;
        java.lang.String userIsLoginUserPhoneJavaLangString = null;
        int isNewsViewVISIBLEViewGONE = 0;
        // Every listener stays null unless a fragment is set, so a null fragment detaches all
        // seven rows below.
        OnClickListenerImpl fragmentLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentAboutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentCooperationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 fragmentPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 fragmentCancellationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 fragmentUserLoginOutAndroidViewViewOnClickListener = null;

        // The mask 0x9 is the fragment (0x1) or full refresh (0x8). For example, flags 0x2 from
        // setUser alone skip this block and the attach step below, so the current listeners stay
        // in place.
        if ((dirtyFlags & 0x9L) != 0 && fragment != null) {
            // Each listener object is made once and only retargeted at a new fragment.
            if (mFragmentLoginAndroidViewViewOnClickListener == null) {
                mFragmentLoginAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            fragmentLoginAndroidViewViewOnClickListener = mFragmentLoginAndroidViewViewOnClickListener.setValue(fragment);
            if (mFragmentAboutAndroidViewViewOnClickListener == null) {
                mFragmentAboutAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            fragmentAboutAndroidViewViewOnClickListener = mFragmentAboutAndroidViewViewOnClickListener.setValue(fragment);
            if (mFragmentCooperationAndroidViewViewOnClickListener == null) {
                mFragmentCooperationAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            fragmentCooperationAndroidViewViewOnClickListener = mFragmentCooperationAndroidViewViewOnClickListener.setValue(fragment);
            if (mFragmentAgreementAndroidViewViewOnClickListener == null) {
                mFragmentAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            fragmentAgreementAndroidViewViewOnClickListener = mFragmentAgreementAndroidViewViewOnClickListener.setValue(fragment);
            if (mFragmentPolicyAndroidViewViewOnClickListener == null) {
                mFragmentPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            fragmentPolicyAndroidViewViewOnClickListener = mFragmentPolicyAndroidViewViewOnClickListener.setValue(fragment);
            if (mFragmentCancellationAndroidViewViewOnClickListener == null) {
                mFragmentCancellationAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            fragmentCancellationAndroidViewViewOnClickListener = mFragmentCancellationAndroidViewViewOnClickListener.setValue(fragment);
            if (mFragmentUserLoginOutAndroidViewViewOnClickListener == null) {
                mFragmentUserLoginOutAndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            fragmentUserLoginOutAndroidViewViewOnClickListener = mFragmentUserLoginOutAndroidViewViewOnClickListener.setValue(fragment);
        }
        // The mask 0xa is user (0x2) or full refresh. A null user, or one whose isLogin is false,
        // gets the fixed prompt text. A logged-in user shows user.phone.
        if ((dirtyFlags & 0xaL) != 0) {
            // read user.isLogin ? user.phone : "登录/注册"
            userIsLoginUserPhoneJavaLangString = user != null && user.isLogin ? user.phone : "登录/注册";
        }
        // The mask 0xc is isNews (0x4) or full refresh. GONE removes the dot from layout rather
        // than leaving an empty space.
        if ((dirtyFlags & 0xcL) != 0) {
            // read isNews ? View.VISIBLE : View.GONE
            isNewsViewVISIBLEViewGONE = isNews ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Values are applied only after all of them are computed. The same 0x9 mask decides
        // whether the listeners are replaced.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(fragmentLoginAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentAboutAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(fragmentCooperationAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fragmentAgreementAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(fragmentPolicyAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(fragmentCancellationAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(fragmentUserLoginOutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userIsLoginUserPhoneJavaLangString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setVisibility(isNewsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): user
        flag 2 (0x4L): isNews
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.taltaro.eoghrlnn.ui.fragment.MyFragment value;
        /**
         * Returns null for a null fragment, so the result can go straight to setOnClickListener.
         * Otherwise it returns this, now retargeted.
         */
        public OnClickListenerImpl setValue(com.taltaro.eoghrlnn.ui.fragment.MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set whenever this holder is attached, because setValue returns null
            // otherwise. If the fragment later becomes null, the holder keeps its old target but
            // is detached from slot 1.
            value.login(arg0); 
        }
    }
    /**
     * The same holder pattern, attached to slot 3 and forwarding the clicked view to about.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.taltaro.eoghrlnn.ui.fragment.MyFragment value;
        public OnClickListenerImpl1 setValue(com.taltaro.eoghrlnn.ui.fragment.MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.about(arg0); 
        }
    }
    /**
     * Attached to slot 4; forwards clicks to cooperation.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.taltaro.eoghrlnn.ui.fragment.MyFragment value;
        public OnClickListenerImpl2 setValue(com.taltaro.eoghrlnn.ui.fragment.MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.cooperation(arg0); 
        }
    }
    /**
     * Attached to slot 5; forwards clicks to agreement.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.taltaro.eoghrlnn.ui.fragment.MyFragment value;
        public OnClickListenerImpl3 setValue(com.taltaro.eoghrlnn.ui.fragment.MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.agreement(arg0); 
        }
    }
    /**
     * Attached to slot 6; forwards clicks to policy.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.taltaro.eoghrlnn.ui.fragment.MyFragment value;
        public OnClickListenerImpl4 setValue(com.taltaro.eoghrlnn.ui.fragment.MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.policy(arg0); 
        }
    }
    /**
     * Attached to slot 7; forwards clicks to cancellation.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.taltaro.eoghrlnn.ui.fragment.MyFragment value;
        public OnClickListenerImpl5 setValue(com.taltaro.eoghrlnn.ui.fragment.MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.cancellation(arg0); 
        }
    }
    /**
     * Attached to slot 8, the only Button among the rows; forwards clicks to userLoginOut.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.taltaro.eoghrlnn.ui.fragment.MyFragment value;
        public OnClickListenerImpl6 setValue(com.taltaro.eoghrlnn.ui.fragment.MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.userLoginOut(arg0); 
        }
    }
}
