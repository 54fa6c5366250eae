package com.taltaro.eoghrlnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.ui.activity.CreditAssessActivity;
import com.taltaro.eoghrlnn.widget.TitleView;

/**
 * Abstract binding for activity_credit_assess. The Impl subclass maps the views and implements
 * setActivity. Each public field is a view with an id and is assigned once in the constructor.
 */
public abstract class ActivityCreditAssessBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final CheckBox cb5;

  @NonNull
  public final CheckBox cb6;

  @NonNull
  public final CheckBox cb7;

  @NonNull
  public final CheckBox cb8;

  @NonNull
  public final CheckBox fcc1;

  @NonNull
  public final CheckBox fcc2;

  @NonNull
  public final CheckBox fcc3;

  @NonNull
  public final CheckBox fcc4;

  /**
   * Root container of the layout. It has an id, so it is exposed here and filled from slot 0.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CheckBox sbd1;

  @NonNull
  public final CheckBox sbd2;

  @NonNull
  public final CheckBox sbd3;

  @NonNull
  public final AppCompatTextView selectCity;

  @NonNull
  public final CheckBox sgj1;

  @NonNull
  public final CheckBox sgj2;

  @NonNull
  public final CheckBox sgj3;

  @NonNull
  public final CheckBox sgj4;

  @NonNull
  public final TitleView title;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final CheckBox xcb1;

  @NonNull
  public final CheckBox xcb2;

  @NonNull
  public final CheckBox xcb3;

  @NonNull
  public final CheckBox xcb4;

  @NonNull
  public final CheckBox xcb5;

  @NonNull
  public final CheckBox ysy1;

  @NonNull
  public final CheckBox ysy2;

  @NonNull
  public final CheckBox ysy3;

  @NonNull
  public final CheckBox ysy4;

  @NonNull
  public final CheckBox ysy5;

  @NonNull
  public final CheckBox ysy6;

  @NonNull
  public final CheckBox zhima1;

  @NonNull
  public final CheckBox zhima2;

  @NonNull
  public final CheckBox zhima3;

  @NonNull
  public final CheckBox zhima4;

  @NonNull
  public final CheckBox zylx1;

  @NonNull
  public final CheckBox zylx2;

  @NonNull
  public final CheckBox zylx3;

  @NonNull
  public final CheckBox zylx4;

  @NonNull
  public final CheckBox zylx5;

  /**
   * Written only through setActivity, and null until that is called.
   */
  @Bindable
  protected CreditAssessActivity mActivity;

  /**
   * Parameters are in field-name order and must match the argument order in the Impl constructor.
   * Swapping two CheckBoxes still compiles but wires the wrong view. _localFieldCount is the
   * number of observed fields, and the Impl passes 0.
   */
  protected ActivityCreditAssessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb1, CheckBox cb2, CheckBox cb3, CheckBox cb4, CheckBox cb5, CheckBox cb6,
      CheckBox cb7, CheckBox cb8, CheckBox fcc1, CheckBox fcc2, CheckBox fcc3, CheckBox fcc4,
      LinearLayout layout, CheckBox sbd1, CheckBox sbd2, CheckBox sbd3,
      AppCompatTextView selectCity, CheckBox sgj1, CheckBox sgj2, CheckBox sgj3, CheckBox sgj4,
      TitleView title, AppCompatTextView tvNext, CheckBox xcb1, CheckBox xcb2, CheckBox xcb3,
      CheckBox xcb4, CheckBox xcb5, CheckBox ysy1, CheckBox ysy2, CheckBox ysy3, CheckBox ysy4,
      CheckBox ysy5, CheckBox ysy6, CheckBox zhima1, CheckBox zhima2, CheckBox zhima3,
      CheckBox zhima4, CheckBox zylx1, CheckBox zylx2, CheckBox zylx3, CheckBox zylx4,
      CheckBox zylx5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.cb7 = cb7;
    this.cb8 = cb8;
    this.fcc1 = fcc1;
    this.fcc2 = fcc2;
    this.fcc3 = fcc3;
    this.fcc4 = fcc4;
    this.layout = layout;
    this.sbd1 = sbd1;
    this.sbd2 = sbd2;
    this.sbd3 = sbd3;
    this.selectCity = selectCity;
    this.sgj1 = sgj1;
    this.sgj2 = sgj2;
    this.sgj3 = sgj3;
    this.sgj4 = sgj4;
    this.title = title;
    this.tvNext = tvNext;
    this.xcb1 = xcb1;
    this.xcb2 = xcb2;
    this.xcb3 = xcb3;
    this.xcb4 = xcb4;
    this.xcb5 = xcb5;
    this.ysy1 = ysy1;
    this.ysy2 = ysy2;
    this.ysy3 = ysy3;
    this.ysy4 = ysy4;
    this.ysy5 = ysy5;
    this.ysy6 = ysy6;
    this.zhima1 = zhima1;
    this.zhima2 = zhima2;
    this.zhima3 = zhima3;
    this.zhima4 = zhima4;
    this.zylx1 = zylx1;
    this.zylx2 = zylx2;
    this.zylx3 = zylx3;
    this.zylx4 = zylx4;
    this.zylx5 = zylx5;
  }

  public abstract void setActivity(@Nullable CreditAssessActivity activity);

  @Nullable
  public CreditAssessActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCreditAssessBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityCreditAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityCreditAssessBinding>inflateInternal(inflater, R.layout.activity_credit_assess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditAssessBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityCreditAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<ActivityCreditAssessBinding>inflateInternal(inflater, R.layout.activity_credit_assess, null, false, component);
  }

  @NonNull
  public static ActivityCreditAssessBinding bind(@NonNull View view) {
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
  public static ActivityCreditAssessBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from activity_credit_assess, and casts the result to
    // this type.
    return (ActivityCreditAssessBinding)bind(component, view, R.layout.activity_credit_assess);
  }
}
