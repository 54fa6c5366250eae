/*
 * Binds the activity_remark_home layout. mapBindings fills a two-slot array in which slot 0 is the
 * root LinearLayout, exposed as home, and slot 1 is the bottom tab found through R.id.home_tab.
 * The activity variable arrives through setVariable or setActivity and is kept in mActivity. No
 * binding pass reads mActivity, so executeBindings only clears the dirty flags.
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

public class ActivityRemarkHomeBindingImpl extends ActivityRemarkHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_tab, 1);
    }

    public ActivityRemarkHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers root slot 0 and the single id slot 1 for home_tab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityRemarkHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.taltaro.eoghrlnn.widget.BottomTab) bindings[1]
            );
        // Clears the root's tag after mapping, so the home layout ends up with no tag.
        this.home.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit 0x2 and drops any other bit, including 0x1, which
                // setActivity here never sets anyway.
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
        // Any id other than BR.activity returns false, telling the caller the variable does not
        // belong to this layout. A value of the wrong type for BR.activity fails the cast with
        // ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.taltaro.eoghrlnn.ui.activity.RemarkHomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.taltaro.eoghrlnn.ui.activity.RemarkHomeActivity Activity) {
        // Only stores the reference, with no dirty bit, notification or rebind, because
        // executeBindings never reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only resets the flags, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
