/*
 * Attaches a click listener to the dialog's one button that calls dis on the dialog. setDialog
 * marks bit 0x1 and requests a rebind. executeBindings then points a single reused listener object
 * at the dialog, or clears the button's listener when the dialog is null. The listener captures
 * the dialog at bind time. Any change of dialog must therefore go through setDialog to reach the
 * button.
 */
package com.taltaro.eoghrlnn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.BR;

public class DialogWebBankTipsBindingImpl extends DialogWebBankTipsBinding  {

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
    private OnClickListenerImpl mDialogDisAndroidViewViewOnClickListener;

    public DialogWebBankTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogWebBankTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.dialog == variableId) {
            setDialog((com.taltaro.eoghrlnn.ui.dialog.WebBankTipsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.taltaro.eoghrlnn.ui.dialog.WebBankTipsDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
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
        com.taltaro.eoghrlnn.ui.dialog.WebBankTipsDialog dialog = mDialog;
        // Stays null unless a dialog is present, so a null dialog detaches the listener below.
        OnClickListenerImpl dialogDisAndroidViewViewOnClickListener = null;

        // The mask 0x3 is the dialog bit (0x1) or full refresh (0x2). For example, setDialog(null)
        // gives flags 0x1 and skips this block. The button then gets a null listener below.
        if ((dirtyFlags & 0x3L) != 0 && dialog != null) {
            if (mDialogDisAndroidViewViewOnClickListener == null) {
                mDialogDisAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            dialogDisAndroidViewViewOnClickListener = mDialogDisAndroidViewViewOnClickListener.setValue(dialog);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(dialogDisAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.taltaro.eoghrlnn.ui.dialog.WebBankTipsDialog value;
        /**
         * Returns this only for a non-null target. The caller can therefore pass the result
         * straight to setOnClickListener and get no listener for null.
         */
        public OnClickListenerImpl setValue(com.taltaro.eoghrlnn.ui.dialog.WebBankTipsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is attached, because setValue returns null
            // otherwise. The clicked view is passed on to dis.
            value.dis(arg0); 
        }
    }
}
