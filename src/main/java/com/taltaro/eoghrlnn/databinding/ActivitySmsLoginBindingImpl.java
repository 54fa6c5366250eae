/*
 * Binds the activity_sms_login layout and wires its clicks to an SMSLoginActivity. mapBindings
 * fills a thirteen-slot array from the root. The private constructor hands the slots to the parent
 * and keeps the root ScrollView and two text views itself. setActivity or setVariable stores the
 * activity, marks bit 0x1 and schedules a rebind. executeBindings snapshots the flags, wraps the
 * activity in four reusable listener objects and attaches them to the login button, request-code
 * button and two text views. The image code view instead gets a fixed callback that looks the
 * activity up when clicked, and all dirty-flag access is done under the object lock.
 */
package com.taltaro.eoghrlnn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.BR;
import com.taltaro.eoghrlnn.R;

/**
 * Implements the callback Listener so the single callback object made in the constructor can send
 * image-code clicks to _internalCallbackOnClick.
 */
public class ActivitySmsLoginBindingImpl extends ActivitySmsLoginBinding implements com.taltaro.eoghrlnn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 6 to 12. Slots 0 to 5 hold the root and the five views found without an
        // id entry, and the constructor clears the tags of exactly those views.
        sViewsWithIds.put(R.id.layoutsms, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.llayout, 8);
        sViewsWithIds.put(R.id.tips, 9);
        sViewsWithIds.put(R.id.phone_number, 10);
        sViewsWithIds.put(R.id.et_checkcode, 11);
        sViewsWithIds.put(R.id.agreed, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each of these four listener fields is created on the first pass that has a non-null activity
     * and is then reused, with setValue switching the activity it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mActivityOnRequestCodeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mActivityLoginAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mActivityPolicyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mActivityAgreementAndroidViewViewOnClickListener;

    public ActivitySmsLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 through 12, 12 being the highest index in sViewsWithIds, so a view
        // mapped to a larger slot would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySmsLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, for example slot 1 to CountdownButton
        // and slot 2 to ImageView; a mismatch fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[3]
            , (com.taltaro.eoghrlnn.widget.PhoneEditText) bindings[10]
            , (com.taltaro.eoghrlnn.widget.CountdownButton) bindings[1]
            , (com.taltaro.eoghrlnn.widget.TipsTextView) bindings[9]
            , (com.taltaro.eoghrlnn.widget.TitleView) bindings[7]
            );
        // Clears the tags of the slot 0 to 5 views once they are mapped, so none of them keeps a
        // tag.
        this.imgCode.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.requestCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.taltaro.eoghrlnn.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value. Traced: after construction
                // the flags are 0x2, and a later setActivity or-s in 0x1 to give 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.activity return false. A non-SMSLoginActivity value for BR.activity
        // fails the cast with ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0 marks the activity as changed. notifyPropertyChanged(BR.activity) tells
            // observers, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setActivity landing during this pass sets
        // its bit on the fresh zero and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every listener built in this pass forwards to the same
        // activity, even if mActivity changes mid-pass.
        com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity activity = mActivity;
        OnClickListenerImpl activityOnRequestCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityPolicyAndroidViewViewOnClickListener = null;

        // Example: with flags 0x3 and a non-null activity, this branch fills all four locals. With
        // a null activity they stay null, and the block below attaches null to all four views.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            if (mActivityOnRequestCodeAndroidViewViewOnClickListener == null) {
                mActivityOnRequestCodeAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null activity, and the guard above
            // keeps its null result from occurring here.
            activityOnRequestCodeAndroidViewViewOnClickListener = mActivityOnRequestCodeAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityLoginAndroidViewViewOnClickListener == null) {
                mActivityLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            activityLoginAndroidViewViewOnClickListener = mActivityLoginAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityPolicyAndroidViewViewOnClickListener == null) {
                mActivityPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            activityPolicyAndroidViewViewOnClickListener = mActivityPolicyAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityAgreementAndroidViewViewOnClickListener == null) {
                mActivityAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            activityAgreementAndroidViewViewOnClickListener = mActivityAgreementAndroidViewViewOnClickListener.setValue(activity);
        }
        // Only a full invalidate (bit 0x2) reattaches mCallback1. An activity change alone does
        // not need it, because the callback reads mActivity at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgCode.setOnClickListener(mCallback1);
        }
        // Runs for either bit and attaches the listeners prepared above, or null when there is no
        // activity, so after a pass no click reaches a previous activity.
        if ((dirtyFlags & 0x3L) != 0) {
            this.login.setOnClickListener(activityLoginAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityAgreementAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityPolicyAndroidViewViewOnClickListener);
            this.requestCode.setOnClickListener(activityOnRequestCodeAndroidViewViewOnClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.onRequestImgCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick has no null check, but the listener is attached only when setValue returned it,
         * and that happens only for a non-null value.
         */
        private com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity value;
        public OnClickListenerImpl setValue(com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity value) {
            this.value = value;
            // Returning null for a null activity makes executeBindings attach no listener at all,
            // rather than one that would fail when clicked.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRequestCode(arg0); 
        }
    }
    /**
     * Same create-once, reuse-later pattern as OnClickListenerImpl; this one is attached to the
     * login button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity value;
        public OnClickListenerImpl1 setValue(com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.login(arg0); 
        }
    }
    /**
     * Same pattern; attached to mboundView5 and forwards the clicked view to policy.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity value;
        public OnClickListenerImpl2 setValue(com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.policy(arg0); 
        }
    }
    /**
     * Same pattern; attached to mboundView4 and forwards the clicked view to agreement.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity value;
        public OnClickListenerImpl3 setValue(com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.agreement(arg0); 
        }
    }
}
