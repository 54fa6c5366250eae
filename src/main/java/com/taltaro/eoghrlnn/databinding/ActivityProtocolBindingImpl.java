/*
 * Binds the activity_protocol layout, which has no variables or expressions. A static table gives
 * the title, progress bar and web view ids slots 1 to 3, and mapBindings fills a four-slot array
 * from the root. The private constructor passes those slots to the parent and keeps slot 0 as the
 * root LinearLayout. The dirty-flag cycle tracks a single bit: invalidateAll sets it and requests
 * a rebind, and executeBindings only clears it.
 */
package com.taltaro.eoghrlnn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.pb_web, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProtocolBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is root slot 0 plus the three id slots from sViewsWithIds, so an id mapped
        // to slot 4 or higher would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.taltaro.eoghrlnn.widget.TitleView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has located it, so the view is left with no tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so it is assigned rather than or-ed: there are no other
                // bits to keep.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
