/*
 * Binds the credit assessment layout, a root LinearLayout holding a title, a city selector, forty
 * check boxes and a next button. mapBindings walks the root view and places each view in the slot
 * that the static id table gives it. The private constructor then casts every slot to its widget
 * type and hands them to the base class, which exposes them as public fields. Dirty flags guarded
 * by this object are the only state. invalidateAll marks them and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether any bit is set. The activity
 * variable is kept only for callers to read back.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.eoghrlnn.BR;
import com.taltaro.eoghrlnn.R;

public class ActivityCreditAssessBindingImpl extends ActivityCreditAssessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets a slot from 1 to 42 in the order the views appear in the layout, and slot 0
        // is the root. That is why mapBindings is asked for 43 slots. The size, this table and the
        // constructor casts have to stay in step, or a cast meets a null or a view of the wrong
        // type.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.selectCity, 2);
        sViewsWithIds.put(R.id.ysy1, 3);
        sViewsWithIds.put(R.id.ysy2, 4);
        sViewsWithIds.put(R.id.ysy3, 5);
        sViewsWithIds.put(R.id.ysy4, 6);
        sViewsWithIds.put(R.id.ysy5, 7);
        sViewsWithIds.put(R.id.ysy6, 8);
        sViewsWithIds.put(R.id.zylx1, 9);
        sViewsWithIds.put(R.id.zylx2, 10);
        sViewsWithIds.put(R.id.zylx3, 11);
        sViewsWithIds.put(R.id.zylx4, 12);
        sViewsWithIds.put(R.id.zylx5, 13);
        sViewsWithIds.put(R.id.zhima1, 14);
        sViewsWithIds.put(R.id.zhima2, 15);
        sViewsWithIds.put(R.id.zhima3, 16);
        sViewsWithIds.put(R.id.zhima4, 17);
        sViewsWithIds.put(R.id.sgj1, 18);
        sViewsWithIds.put(R.id.sgj2, 19);
        sViewsWithIds.put(R.id.sgj3, 20);
        sViewsWithIds.put(R.id.sgj4, 21);
        sViewsWithIds.put(R.id.fcc1, 22);
        sViewsWithIds.put(R.id.fcc2, 23);
        sViewsWithIds.put(R.id.fcc3, 24);
        sViewsWithIds.put(R.id.fcc4, 25);
        sViewsWithIds.put(R.id.sbd1, 26);
        sViewsWithIds.put(R.id.sbd2, 27);
        sViewsWithIds.put(R.id.sbd3, 28);
        sViewsWithIds.put(R.id.xcb1, 29);
        sViewsWithIds.put(R.id.xcb2, 30);
        sViewsWithIds.put(R.id.xcb3, 31);
        sViewsWithIds.put(R.id.xcb4, 32);
        sViewsWithIds.put(R.id.xcb5, 33);
        sViewsWithIds.put(R.id.cb1, 34);
        sViewsWithIds.put(R.id.cb2, 35);
        sViewsWithIds.put(R.id.cb3, 36);
        sViewsWithIds.put(R.id.cb4, 37);
        sViewsWithIds.put(R.id.cb5, 38);
        sViewsWithIds.put(R.id.cb6, 39);
        sViewsWithIds.put(R.id.cb7, 40);
        sViewsWithIds.put(R.id.cb8, 41);
        sViewsWithIds.put(R.id.tv_next, 42);
    }

    public ActivityCreditAssessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityCreditAssessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in alphabetical field order, so slot numbers jump. cb1
        // to cb8 come from slots 34 to 41, fcc1 to fcc4 from 22 to 25, layout from the root slot
        // 0, title from 1 and tvNext from 42. For example, the second argument is cb2, which
        // mapBindings put in slot 35. A cast to the wrong widget type here throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (com.taltaro.eoghrlnn.widget.TitleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            );
        // The root has no separate field because the base field layout already holds it, so the
        // tag is cleared through that field. setRootTag then links this binding to the root view.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set. Any non-zero value means a rebind is still
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reads under the same lock that invalidateAll and executeBindings use when they
            // write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell the value was not taken.
        if (BR.activity == variableId) {
            // Only BR.activity is accepted. A value of another type throws ClassCastException.
            setActivity((com.taltaro.eoghrlnn.ui.activity.CreditAssessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.taltaro.eoghrlnn.ui.activity.CreditAssessActivity Activity) {
        // A plain assignment with no notification and no rebind, which matches executeBindings
        // having nothing to evaluate.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
