/*
 * Fills three text views of the home card from the product held in the view model's LiveData.
 * setViewmodel marks bit 0x4 and requests a rebind. executeBindings then fetches the LiveData,
 * registers it as local field 0, and copies in three values: the product's name, a formatted loan
 * range and the monthly value. The activity variable is stored, but neither its setter nor any
 * change handler sets its bit 0x2.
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

/**
 * Observes viewmodel.rNumHotBusinesspro as local field 0: once a lifecycle owner is set, each new
 * value of the LiveData marks flag 0x1 and rebinds the card.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are name, amount range and monthly rate; the card itself has no expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_home_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root, the three text views, and the card container in
        // slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the picked-product LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh is bit 0x8, which falls inside the 0xd mask and so redraws all
                // three texts.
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
        if (BR.activity == variableId) {
            setActivity((com.taltaro.eoghrlnn.ui.fragment.HomeFragment) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.taltaro.eoghrlnn.ui.viewmodel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.taltaro.eoghrlnn.ui.fragment.HomeFragment Activity) {
        // Not used by any expression, so no rebind.
        this.mActivity = Activity;
    }
    @Override
    public void setViewmodel(@Nullable com.taltaro.eoghrlnn.ui.viewmodel.HomeFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // A new view model can bring a different LiveData. The next pass therefore re-reads it
            // and moves the observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRNumHotBusinesspro((androidx.lifecycle.MutableLiveData<com.taltaro.eoghrlnn.bean.HotBusinesspro>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRNumHotBusinesspro(androidx.lifecycle.MutableLiveData<com.taltaro.eoghrlnn.bean.HotBusinesspro> ViewmodelRNumHotBusinesspro, int fieldId) {
        // A LiveData update arrives with BR._all. Marking 0x1 and returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltaro.eoghrlnn.ui.viewmodel.HomeFragmentViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<com.taltaro.eoghrlnn.bean.HotBusinesspro> viewmodelRNumHotBusinesspro = null;
        com.taltaro.eoghrlnn.bean.HotBusinesspro viewmodelRNumHotBusinessproGetValue = null;
        java.lang.String viewmodelRNumHotBusinessproProductname = null;
        java.lang.String viewmodelRNumHotBusinessproMonthly = null;
        java.lang.String textShowMiniloanMaxloan = null;

        // The mask 0xd covers three bits: the LiveData value (0x1), a new view model (0x4) and
        // full refresh (0x8). Only an activity change (0x2) would skip it.
        if ((dirtyFlags & 0xdL) != 0) {
                // With no view model, null is registered below, and all three texts are set to
                // null.
                if (viewmodel != null) {
                    // read viewmodel.rNumHotBusinesspro
                    viewmodelRNumHotBusinesspro = viewmodel.getrNumHotBusinesspro();
                }
                // Observes the LiveData (through the lifecycle owner) and drops the old one.
                updateLiveDataRegistration(0, viewmodelRNumHotBusinesspro);

                if (viewmodelRNumHotBusinesspro != null) {
                    viewmodelRNumHotBusinessproGetValue = viewmodelRNumHotBusinesspro.getValue();
                }
                // Without a product the card stays empty rather than showing "null".
                if (viewmodelRNumHotBusinessproGetValue != null) {
                    // The three values come from public fields of the product. The loan range is
                    // formatted from text_show with miniloan, then maxloan, as arguments.
                    viewmodelRNumHotBusinessproProductname = viewmodelRNumHotBusinessproGetValue.productname;
                    viewmodelRNumHotBusinessproMonthly = viewmodelRNumHotBusinessproGetValue.monthly;
                    // read @string/text_show
                    textShowMiniloanMaxloan = mboundView2.getResources().getString(R.string.text_show,
                            viewmodelRNumHotBusinessproGetValue.miniloan, viewmodelRNumHotBusinessproGetValue.maxloan);
                }
        }
        // All three views are set together, so a product that goes missing clears every text
        // rather than leaving stale values.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelRNumHotBusinessproProductname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textShowMiniloanMaxloan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelRNumHotBusinessproMonthly);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodelRNumHotBusinesspro
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
