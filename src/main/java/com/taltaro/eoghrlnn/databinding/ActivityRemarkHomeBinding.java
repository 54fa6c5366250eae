/*
 * Exposes the root LinearLayout and bottom tab of the activity_remark_home layout, together with a
 * bindable RemarkHomeActivity variable. It also supplies static factories that create the binding.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_remark_home, and the bind overloads reach the base bind with the same id. The
 * short forms fill in DataBindingUtil.getDefaultComponent(). The activity is written by an
 * implementing subclass through setActivity and read back through getActivity.
 */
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
import com.taltaro.eoghrlnn.ui.activity.RemarkHomeActivity;
import com.taltaro.eoghrlnn.widget.BottomTab;

public abstract class ActivityRemarkHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout home;

  @NonNull
  public final BottomTab homeTab;

  @Bindable
  protected RemarkHomeActivity mActivity;

  protected ActivityRemarkHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout home, BottomTab homeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.home = home;
    this.homeTab = homeTab;
  }

  /**
   * Abstract, so the concrete binding decides whether a new activity triggers a rebind;
   * ActivityRemarkHomeBindingImpl only stores it.
   */
  public abstract void setActivity(@Nullable RemarkHomeActivity activity);

  @Nullable
  public RemarkHomeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRemarkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, keeping the caller's parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemarkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemarkHomeBinding>inflateInternal(inflater, R.layout.activity_remark_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemarkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemarkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must attach
    // itself.
    return ViewDataBinding.<ActivityRemarkHomeBinding>inflateInternal(inflater, R.layout.activity_remark_home, null, false, component);
  }

  @NonNull
  public static ActivityRemarkHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemarkHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding for this layout id, hence the downcast.
    return (ActivityRemarkHomeBinding)bind(component, view, R.layout.activity_remark_home);
  }
}
