/*
 * Typed binding for the home fragment layout. It exposes the card container and two variables: the
 * fragment, stored as activity, and the home view model whose product fills the card.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.ui.fragment.HomeFragment;
import com.taltaro.eoghrlnn.ui.viewmodel.HomeFragmentViewModel;

/**
 * Binding for fragment_home: the featured product card (viewHomeContent), filled from the view
 * model's picked product. The fragment inflates it through DataBindingUtil.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Mapped by id rather than by expression, so callers can reach the card container directly.
   */
  @NonNull
  public final LinearLayout viewHomeContent;

  @Bindable
  protected HomeFragment mActivity;

  @Bindable
  protected HomeFragmentViewModel mViewmodel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewHomeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHomeContent = viewHomeContent;
  }

  /**
   * The concrete binding only stores this value, because no expression reads it.
   */
  public abstract void setActivity(@Nullable HomeFragment activity);

  @Nullable
  public HomeFragment getActivity() {
    return mActivity;
  }

  public abstract void setViewmodel(@Nullable HomeFragmentViewModel viewmodel);

  @Nullable
  public HomeFragmentViewModel getViewmodel() {
    return mViewmodel;
  }
}
