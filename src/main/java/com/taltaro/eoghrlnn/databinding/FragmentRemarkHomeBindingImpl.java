/*
 * Implements the remark home binding by tracking four dirty bits and redrawing only the
 * random-pick button from them. The setters and the LiveData observer set bits under the object
 * lock and request a rebind. executeBindings later snapshots and clears the bits. It rebuilds the
 * click listener when the fragment changed, and the button tag and text when the view model or its
 * picked product changed. The other views are looked up by id only and get no data.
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
 * The random-pick button (slot 1) shows viewmodel.rNumHotBusinesspro's name, carries the product
 * as its tag and calls activity.random(view). The LiveData is local field 0.
 */
public class FragmentRemarkHomeBindingImpl extends FragmentRemarkHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. The root is slot 0 and the id-less button
        // is slot 1, which gives six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loop, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.app_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityRandomAndroidViewViewOnClickListener;

    public FragmentRemarkHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array by slot, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRemarkHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, slot 0, which holds the picked-product LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[4]
            , (com.taltaro.eoghrlnn.widget.TipsTextView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags used to locate these views, so the button tag can later carry the
        // product.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings binds the button fully.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it matches both masks used in executeBindings, so
                // every binding runs.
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
            setActivity((com.taltaro.eoghrlnn.ui.fragment.RemarkHomeFragment) variable);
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
    public void setActivity(@Nullable com.taltaro.eoghrlnn.ui.fragment.RemarkHomeFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new fragment rebuilds the click listener but
            // leaves the text and tag alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.taltaro.eoghrlnn.ui.viewmodel.HomeFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so a new view model re-reads and re-registers its
            // LiveData and redraws the text and tag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRNumHotBusinesspro((androidx.lifecycle.MutableLiveData<com.taltaro.eoghrlnn.bean.HotBusinesspro>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRNumHotBusinesspro(androidx.lifecycle.MutableLiveData<com.taltaro.eoghrlnn.bean.HotBusinesspro> ViewmodelRNumHotBusinesspro, int fieldId) {
        // Only a whole-object change marks the product bit 0x1; any other field id is ignored and
        // returns false.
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
        // Snapshot and clear under the lock, so a setter that runs during binding sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltaro.eoghrlnn.ui.fragment.RemarkHomeFragment activity = mActivity;
        com.taltaro.eoghrlnn.ui.viewmodel.HomeFragmentViewModel viewmodel = mViewmodel;
        OnClickListenerImpl activityRandomAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.taltaro.eoghrlnn.bean.HotBusinesspro> viewmodelRNumHotBusinesspro = null;
        com.taltaro.eoghrlnn.bean.HotBusinesspro viewmodelRNumHotBusinessproGetValue = null;
        java.lang.String viewmodelRNumHotBusinessproProductname = null;

        // Mask 0xa means activity or invalidate-all. With no fragment the listener stays null,
        // which removes the button's click handler.
        if ((dirtyFlags & 0xaL) != 0 && activity != null) {
            if (mActivityRandomAndroidViewViewOnClickListener == null) {
                mActivityRandomAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            activityRandomAndroidViewViewOnClickListener = mActivityRandomAndroidViewViewOnClickListener.setValue(activity);
        }
        // Mask 0xd means product, view model or invalidate-all. Example: setViewmodel leaves 0x4;
        // 0x4 & 0xd is 4, so this block runs, while 0x4 & 0xa is 0, so the listener block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.rNumHotBusinesspro
                    viewmodelRNumHotBusinesspro = viewmodel.getrNumHotBusinesspro();
                }
                // Moves the slot-0 observer to the current LiveData, or unregisters it when the
                // view model or its LiveData is null.
                updateLiveDataRegistration(0, viewmodelRNumHotBusinesspro);

                if (viewmodelRNumHotBusinesspro != null) {
                    viewmodelRNumHotBusinessproGetValue = viewmodelRNumHotBusinesspro.getValue();
                }
                // A null view model, LiveData or value leaves the name null, so the button text is
                // cleared.
                if (viewmodelRNumHotBusinessproGetValue != null) {
                    viewmodelRNumHotBusinessproProductname = viewmodelRNumHotBusinessproGetValue.productname;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setOnClickListener(activityRandomAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The click handler reads the product back from the tag.
            this.mboundView1.setTag(viewmodelRNumHotBusinessproGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelRNumHotBusinessproProductname);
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
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is reused across rebinds; only the target fragment is swapped.
         */
        private com.taltaro.eoghrlnn.ui.fragment.RemarkHomeFragment value;
        public OnClickListenerImpl setValue(com.taltaro.eoghrlnn.ui.fragment.RemarkHomeFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes on the clicked button, whose tag holds the product set in executeBindings.
            value.random(arg0); 
        }
    }
}
