/*
 * Connects the dialog's single button to a fixed click listener that routes back into this
 * binding. The listener is created once in the constructor and attached on the first pass. Each
 * click then lands in _internalCallbackOnClick, which looks up the current dialog. As a result,
 * the only dirty bit that ever drives a pass is the full-refresh bit 0x2.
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
 * The button's click, {@code () -> dialog.dismiss()}, goes through the callback Listener and reads
 * the dialog at click time.
 */
public class DialogSmsLoginBindingImpl extends DialogSmsLoginBinding implements com.taltaro.eoghrlnn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogSmsLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogSmsLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.taltaro.eoghrlnn.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests. setDialog does not set the dialog bit
                // 0x1.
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
        // Only the dialog id is accepted; any other id returns false and stores nothing.
        if (BR.dialog == variableId) {
            setDialog((com.taltaro.eoghrlnn.ui.dialog.SMSLoginDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.taltaro.eoghrlnn.ui.dialog.SMSLoginDialog Dialog) {
        // The callback reads mDialog when clicked, so no rebind is needed.
        this.mDialog = Dialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The same callback is attached on each full refresh. Between refreshes the button keeps
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.taltaro.eoghrlnn.ui.dialog.SMSLoginDialog dialog = mDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
