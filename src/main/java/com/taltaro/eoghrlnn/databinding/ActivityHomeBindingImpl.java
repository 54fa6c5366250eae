/*
 * Binds the home layout, a root LinearLayout named home and a BottomTab, to the base class fields.
 * The static table gives home_tab slot 1, and mapBindings fills a two-slot array with the root at
 * slot 0. Dirty flags guarded by this object track whether a rebind is pending. invalidateAll sets
 * them and schedules a rebind, executeBindings clears them, and hasPendingBindings tests them.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.eoghrlnn.BR;
import com.taltaro.eoghrlnn.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the tab needs an id entry. The root always takes slot 0, so the array size is 2.
        sViewsWithIds.put(R.id.home_tab, 1);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the home field and slot 1 the homeTab field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.taltaro.eoghrlnn.widget.BottomTab) bindings[1]
            );
        // The root is reached through the home field to clear its tag before this binding is
        // stored on it.
        this.home.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This narrows the all-ones initial flags to 0x2. Any non-zero value counts as a
                // pending binding.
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
            setActivity((com.taltaro.eoghrlnn.ui.activity.HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.taltaro.eoghrlnn.ui.activity.HomeActivity Activity) {
        // The activity is only stored. No flag is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
