/*
 * Wires the two buttons of a dialog layout to click listeners that the caller supplies. Callers
 * set cancelListen and confirmListen, either through the setters or by id through setVariable.
 * Each setter records its own dirty bit and requests a rebind. executeBindings later reads the
 * bits and attaches whichever listener is current to the matching button. The dialog variable is
 * only stored and drives nothing on screen. All dirty-bit access happens under the binding's own
 * monitor.
 */
package com.taltaro.eoghrlnn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.BR;

public class DialogPermissionTipBindingImpl extends DialogPermissionTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public DialogPermissionTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 1 is the cancel button, slot 2 the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views that mapBindings found, indexed by slot, with slot 0 as the root layout.
     * It passes 0 local fields because nothing in this layout is observed.
     */
    private DialogPermissionTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone means a full refresh. Both masks in executeBindings include it, so
                // both buttons are rewired.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id, and a value of the wrong type fails the cast. Ids this
        // layout does not declare return false.
        boolean variableSet = true;
        if (BR.cancelListen == variableId) {
            setCancelListen((android.view.View.OnClickListener) variable);
        }
        else if (BR.confirmListen == variableId) {
            setConfirmListen((android.view.View.OnClickListener) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.taltaro.eoghrlnn.ui.dialog.PermissionTipDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelListen(@Nullable android.view.View.OnClickListener CancelListen) {
        this.mCancelListen = CancelListen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cancelListen);
        super.requestRebind();
    }
    @Override
    public void setConfirmListen(@Nullable android.view.View.OnClickListener ConfirmListen) {
        this.mConfirmListen = ConfirmListen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.confirmListen);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.taltaro.eoghrlnn.ui.dialog.PermissionTipDialog Dialog) {
        // No expression reads the dialog, so setting it marks no dirty bit and requests no rebind;
        // bit 0x4 stays unset.
        this.mDialog = Dialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter that runs during the pass sets
        // its bit again afterwards and gets a further pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener cancelListen = mCancelListen;
        android.view.View.OnClickListener confirmListen = mConfirmListen;

        // The mask 0x9 is cancelListen (0x1) or full refresh (0x8). For example, flags 0x2 from
        // setConfirmListen alone skip this button. Passing a null listener removes the old one.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(cancelListen);
        }
        // The mask 0xa is confirmListen (0x2) or full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setOnClickListener(confirmListen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelListen
        flag 1 (0x2L): confirmListen
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
