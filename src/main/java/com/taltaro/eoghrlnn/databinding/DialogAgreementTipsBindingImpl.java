/*
 * Concrete binding for the agreement dialog that wires the disagree and agree buttons to the two
 * listener variables. Each listener setter stores its value, sets its own dirty bit, notifies
 * observers and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * updates only the buttons whose own bit, or the invalidate-all bit 0x8, is set.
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

public class DialogAgreementTipsBindingImpl extends DialogAgreementTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the disagree and agree buttons; text has no expression and takes slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public DialogAgreementTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAgreementTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        // The root and both buttons have the tags that mapBindings used to find them cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first executeBindings sets both
        // buttons' listeners even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Each id goes to its typed setter; a value of the wrong type makes the cast throw, and an
        // unknown id returns false.
        if (BR.agreedListtent == variableId) {
            setAgreedListtent((android.view.View.OnClickListener) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.taltaro.eoghrlnn.ui.dialog.AgreementTipsDialog) variable);
        }
        else if (BR.noAgreedListtent == variableId) {
            setNoAgreedListtent((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreedListtent(@Nullable android.view.View.OnClickListener AgreedListtent) {
        this.mAgreedListtent = AgreedListtent;
        synchronized(this) {
            // Bit 0x1 later selects only the agree button in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.agreedListtent);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.taltaro.eoghrlnn.ui.dialog.AgreementTipsDialog Dialog) {
        // Not used by any expression, so no rebind.
        this.mDialog = Dialog;
    }
    @Override
    public void setNoAgreedListtent(@Nullable android.view.View.OnClickListener NoAgreedListtent) {
        this.mNoAgreedListtent = NoAgreedListtent;
        synchronized(this) {
            // Bit 0x4 later selects only the disagree button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.noAgreedListtent);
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
            // Flags are copied and zeroed under the lock, so a setter running during the update
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released; a listener that changes in between is
        // also marked dirty and applied again.
        android.view.View.OnClickListener agreedListtent = mAgreedListtent;
        android.view.View.OnClickListener noAgreedListtent = mNoAgreedListtent;

        // 0xc = 0x4 | 0x8: the disagree listener is set when it changed or when everything was
        // invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setOnClickListener(noAgreedListtent);
        }
        // 0x9 = 0x1 | 0x8. For example, after only setAgreedListtent, dirtyFlags is 0x1: 0x1 & 0xc
        // is 0, so the check above skips the disagree button, while 0x1 & 0x9 is 1, so only this
        // button is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setOnClickListener(agreedListtent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agreedListtent
        flag 1 (0x2L): dialog
        flag 2 (0x4L): noAgreedListtent
        flag 3 (0x8L): null
    flag mapping end*/
}
