package com.taltaro.eoghrlnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.ui.activity.HomeActivity;
import com.taltaro.eoghrlnn.widget.BottomTab;

/**
 * Abstract binding for activity_home. It holds the root LinearLayout, a BottomTab and the activity
 * variable.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Root of the layout, which the Impl fills from slot 0.
   */
  @NonNull
  public final LinearLayout home;

  @NonNull
  public final BottomTab homeTab;

  @Bindable
  protected HomeActivity mActivity;

  /**
   * The order home, homeTab must match the Impl arguments, which are slots 0 and 1.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout home, BottomTab homeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.home = home;
    this.homeTab = homeTab;
  }

  public abstract void setActivity(@Nullable HomeActivity activity);

  @Nullable
  public HomeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors if user's code overrides
   * DataBindingComponent class that is injected in the previous method. User's code must use
   * DataBindingUtil class to inflate the binding objects in a safer way.
   *
   * This code is deprecated, use a non `@Nullable DataBindingComponent` rather than an `@Nullable Object`.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors if user's code overrides
   * DataBindingComponent class that is injected in the previous method. User's code must use
   * DataBindingUtil class to inflate the binding objects in a safer way.
   *
   * This code is deprecated, use a non `@Nullable DataBindingComponent` rather than an `@Nullable Object`.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors if user's code overrides
   * DataBindingComponent class that is injected in the previous method. User's code must use
   * DataBindingUtil class to avoid accidentally clearing up the binding objects.
   *
   * This code is deprecated, use a non `@Nullable DataBindingComponent` rather than an `@Nullable Object`.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from activity_home, and casts the result to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
