/*
 * Concrete binding for the loan screen. mapBindings fills a five-slot array from the root, the
 * constructor passes the four views with ids to the base class in its parameter order, then marks
 * one rebind. No variables or expressions exist, so executeBindings only clears the flag.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.eoghrlnn.R;

public class ActivityAooperationBindingImpl extends ActivityAooperationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        // tv_miniloan takes slot 2 and tv_maxloan slot 3, the reverse of the base constructor's
        // parameter order.
        sViewsWithIds.put(R.id.tv_miniloan, 2);
        sViewsWithIds.put(R.id.tv_maxloan, 3);
        sViewsWithIds.put(R.id.tv_monthly, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAooperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAooperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // So bindings[3] goes to tvMaxloan and bindings[2] to tvMiniloan; swapping these casts
        // would put each figure in the other's field.
        super(bindingComponent, root, 0
            , (com.taltaro.eoghrlnn.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // 没有变量
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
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
