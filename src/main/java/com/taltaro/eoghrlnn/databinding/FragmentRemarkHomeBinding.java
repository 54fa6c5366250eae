/*
 * Declares the binding for the remark home screen. It holds final references to the product list,
 * the refresh header, the tip ticker and the refresh layout, plus two layout variables: a fragment
 * and a view model. The generated subclass fills the view fields through the constructor and
 * implements the setters, which store the variable and schedule a rebind. The getters here only
 * return what was last stored.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.taltaro.eoghrlnn.ui.fragment.RemarkHomeFragment;
import com.taltaro.eoghrlnn.ui.viewmodel.HomeFragmentViewModel;
import com.taltaro.eoghrlnn.widget.TipsTextView;

/**
 * Binding for fragment_remark_home: announcements (loop), the random-pick button bound to the
 * view model's picked product, and the refreshable product list.
 */
public abstract class FragmentRemarkHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final TipsTextView loop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigned only by setActivity in the subclass, and null until then.
   */
  @Bindable
  protected RemarkHomeFragment mActivity;

  @Bindable
  protected HomeFragmentViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the impl passes 1, for
   * the picked-product LiveData.
   */
  protected FragmentRemarkHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appList, ClassicsHeader header, TipsTextView loop, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appList = appList;
    this.header = header;
    this.loop = loop;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setActivity(@Nullable RemarkHomeFragment activity);

  @Nullable
  public RemarkHomeFragment getActivity() {
    return mActivity;
  }

  public abstract void setViewmodel(@Nullable HomeFragmentViewModel viewmodel);

  @Nullable
  public HomeFragmentViewModel getViewmodel() {
    return mViewmodel;
  }
}
