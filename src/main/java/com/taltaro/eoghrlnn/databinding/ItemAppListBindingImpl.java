/*
 * Copies the fields of a HotBusinesspro into seven views and sets a click listener on the root
 * LinearLayout. Each setter stores its value, sets a bit in mDirtyFlags under a lock and requests
 * a rebind. executeBindings later takes and clears those bits and updates only the view groups
 * whose bits are set. Bit 0x1 tracks the listener, 0x2 the item and 0x4 a full invalidation, so
 * invalidateAll refreshes everything.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.BR;
import com.taltaro.eoghrlnn.R;

public class ItemAppListBindingImpl extends ItemAppListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have ids but no binding expression, with their slots in the bindings
     * array: text2 goes to 8 and interest to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text2, 8);
        sViewsWithIds.put(R.id.interest, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemAppListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, indices 0 to 9, with the layout's views. Indices
        // 0 to 7 are bound views, and 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAppListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable object is tracked, which is why onFieldChange
        // has nothing to handle. Slot 2 becomes count, slot 9 interest and slot 8 text2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Each view's tag is reset to null once it has been taken from the array, which leaves the
        // root's tag free for the item stored there during binding.
        this.count.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x6 and 0x5 masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a
        // change made on another thread is seen here.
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
        // Returns false for any id other than itemListener or hotBusinesspro, which tells the
        // caller the variable does not belong to this layout.
        if (BR.itemListener == variableId) {
            setItemListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.hotBusinesspro == variableId) {
            setHotBusinesspro((com.taltaro.eoghrlnn.bean.HotBusinesspro) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListener(@Nullable android.view.View.OnClickListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // The OR keeps bits already pending from the other setter. The rebind is only
            // requested here, so the views change on the next binding pass, not inside this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    @Override
    public void setHotBusinesspro(@Nullable com.taltaro.eoghrlnn.bean.HotBusinesspro HotBusinesspro) {
        this.mHotBusinesspro = HotBusinesspro;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hotBusinesspro);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during binding
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemListener = mItemListener;
        java.lang.String mHotBusinessproIntroduce = null;
        java.lang.String textShowJavaLangStringMiniloanMHotBusinessproMaxloan = null;
        java.lang.String mHotBusinessproMonthly = null;
        java.lang.String mHotBusinessproProductname = null;
        java.lang.String mHotBusinessproLogo = null;
        java.lang.String stringValueOfMHotBusinessproApplynum = null;
        com.taltaro.eoghrlnn.bean.HotBusinesspro hotBusinesspro = mHotBusinesspro;
        java.lang.String mboundView6AndroidStringLoaddayMHotBusinessproLoaddayInt = null;
        int mHotBusinessproLoaddayInt = 0;
        java.lang.String mHotBusinessproMaxloan = null;
        int mHotBusinessproApplynumInt = 0;

        // 0x6 covers the item bit and the full-invalidation bit. For example, after only
        // setHotBusinesspro the flags are 0x2, and 0x2 & 0x6 = 0x2, so the texts are rebuilt.
        // Meanwhile 0x2 & 0x5 = 0, so the click listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, the strings stay null and both ints stay 0, so count shows "0"
                // and the loadday text is formatted with 0. miniloan is held in the same variable
                // that then receives the formatted text_show result, which combines miniloan and
                // maxloan.
                if (hotBusinesspro != null) {
                    // read hotBusinesspro.introduce
                    mHotBusinessproIntroduce = hotBusinesspro.introduce;
                    // read hotBusinesspro.loadday
                    mHotBusinessproLoaddayInt = hotBusinesspro.loadday;
                    // read hotBusinesspro.maxloan
                    mHotBusinessproMaxloan = hotBusinesspro.maxloan;
                    // read hotBusinesspro.applynum
                    mHotBusinessproApplynumInt = hotBusinesspro.applynum;
                    // read hotBusinesspro.monthly
                    mHotBusinessproMonthly = hotBusinesspro.monthly;
                    // read hotBusinesspro.productname
                    mHotBusinessproProductname = hotBusinesspro.productname;
                    // read hotBusinesspro.logo
                    mHotBusinessproLogo = hotBusinesspro.logo;
                    // read hotBusinesspro.miniloan
                    textShowJavaLangStringMiniloanMHotBusinessproMaxloan = hotBusinesspro.miniloan;
                }


                // read @string/loadday
                mboundView6AndroidStringLoaddayMHotBusinessproLoaddayInt = mboundView6.getResources().getString(R.string.loadday, mHotBusinessproLoaddayInt);
                // read String.valueOf(hotBusinesspro.applynum)
                stringValueOfMHotBusinessproApplynum = java.lang.String.valueOf(mHotBusinessproApplynumInt);
                // read @string/text_show
                textShowJavaLangStringMiniloanMHotBusinessproMaxloan = mboundView4.getResources().getString(R.string.text_show, textShowJavaLangStringMiniloanMHotBusinessproMaxloan, mHotBusinessproMaxloan);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, stringValueOfMHotBusinessproApplynum);
            // Stores the current item on the root view, the same view that gets the click
            // listener, so a handler given that view can read the item back with getTag().
            this.mboundView0.setTag(mHotBusinesspro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mHotBusinessproProductname);
            // Hands the logo string to ImageViewAttrAdapter.setIcon for the ImageView; with a null
            // item it passes null.
            com.taltaro.eoghrlnn.binding.ImageViewAttrAdapter.setIcon(this.mboundView3, mHotBusinessproLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textShowJavaLangStringMiniloanMHotBusinessproMaxloan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mHotBusinessproMonthly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringLoaddayMHotBusinessproLoaddayInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mHotBusinessproIntroduce);
        }
        // 0x5 covers the listener bit and the full-invalidation bit, so a new item on its own does
        // not reset the listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(itemListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): hotBusinesspro
        flag 2 (0x4L): null
    flag mapping end*/
}
