/*
 * Declares the binding for the item_app_list layout. It holds the three id-carrying TextViews
 * (count, interest and text2) and two bindable variables: a HotBusinesspro item and a click
 * listener. Callers get an instance through inflate or bind, then push data in through the
 * abstract setters, whose concrete subclass records each change and schedules a rebind. The
 * getters return only what was last set and never read the views.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.bean.HotBusinesspro;

public abstract class ItemAppListBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView interest;

  @NonNull
  public final TextView text2;

  @Bindable
  protected HotBusinesspro mHotBusinesspro;

  @Bindable
  protected View.OnClickListener mItemListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The three TextViews must already be
   * resolved from the inflated layout, because the fields are final and marked non-null.
   */
  protected ItemAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView interest, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.interest = interest;
    this.text2 = text2;
  }

  public abstract void setHotBusinesspro(@Nullable HotBusinesspro hotBusinesspro);

  @Nullable
  public HotBusinesspro getHotBusinesspro() {
    return mHotBusinesspro;
  }

  public abstract void setItemListener(@Nullable View.OnClickListener itemListener);

  @Nullable
  public View.OnClickListener getItemListener() {
    return mItemListener;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, the returned view is not
   * added to root, and root only supplies layout parameters.
   */
  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppListBinding>inflateInternal(inflater, R.layout.item_app_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view receives no layout parameters
   * from a parent.
   */
  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAppListBinding>inflateInternal(inflater, R.layout.item_app_list, null, false, component);
  }

  public static ItemAppListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated against R.layout.item_app_list and casts the library
   * result to this type.
   */
  @Deprecated
  public static ItemAppListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppListBinding)bind(component, view, R.layout.item_app_list);
  }
}
