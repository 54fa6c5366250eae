/*
 * Binds the common web screen layout to its views. A static table maps three view ids to slots in
 * the array that mapBindings fills while walking the root view, and the private constructor casts
 * those slots into the progress bar, title and web view fields of the base class. A long of dirty
 * bits is the only state: invalidateAll marks it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero. The activity variable is stored but no
 * view reads it.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.eoghrlnn.BR;
import com.taltaro.eoghrlnn.R;

public class ActivityCommonWebBindingImpl extends ActivityCommonWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root LinearLayout, so these ids take slots 1 to 3 and mapBindings
        // is asked for 4 slots.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.pb_web, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommonWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommonWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 (pb_web) goes
        // first, then slot 1 (title), then slot 3 (web_view).
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.taltaro.eoghrlnn.widget.TitleView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set all 64 bits before this body ran. Here they are
                // narrowed to 0x2, and that value stays until executeBindings resets it to 0.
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
            // Only BR.activity is accepted. A value of another type throws ClassCastException here.
            setActivity((com.taltaro.eoghrlnn.ui.activity.CommonWebActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.taltaro.eoghrlnn.ui.activity.CommonWebActivity Activity) {
        // Only the reference is stored. No dirty bit changes and no rebind is requested, because
        // no view expression depends on it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 was passed up, so no observable is ever registered to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
