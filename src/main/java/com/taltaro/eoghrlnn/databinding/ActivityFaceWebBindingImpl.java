/*
 * Binds the face web screen layout, a root LinearLayout with a title, a progress bar and a web
 * view, to public fields of the base class. mapBindings fills a four-slot array using the static
 * id table, and the private constructor casts each slot to its widget type. A dirty-flag long
 * guarded by this object is the only shared state. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it. The activity passed in is only held
 * for getActivity.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.eoghrlnn.BR;
import com.taltaro.eoghrlnn.R;

public class ActivityFaceWebBindingImpl extends ActivityFaceWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root takes slot 0, and title, pb_web and web_view take slots 1, 2 and 3, which gives
        // the slot count of 4 below.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.pb_web, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFaceWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFaceWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base parameters pbWeb, title, webView, so the slots are read as 2,
        // 1, 3.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.taltaro.eoghrlnn.widget.TitleView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can attach this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initial value becomes 0x2 here. It stays non-zero until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            // Only BR.activity is accepted. A value of another type throws ClassCastException.
            setActivity((com.taltaro.eoghrlnn.ui.activity.FaceWebActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.taltaro.eoghrlnn.ui.activity.FaceWebActivity Activity) {
        // This stores the reference without setting a dirty bit, so no rebind follows.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, executing the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
