/*
 * Base class that holds the loan screen's title and three text views;
 * ActivityAooperationBindingImpl finds the views and passes them into the protected constructor.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.widget.TitleView;

/**
 * Abstract binding for activity_aooperation: the title bar and the three loan figures. No variable.
 */
public abstract class ActivityAooperationBinding extends ViewDataBinding {
  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvMaxloan;

  @NonNull
  public final TextView tvMiniloan;

  @NonNull
  public final TextView tvMonthly;

  /**
   * The parameters follow the alphabetical order of the fields (title, max, mini, monthly), which
   * differs from the slot order the Impl uses.
   */
  protected ActivityAooperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title, TextView tvMaxloan, TextView tvMiniloan, TextView tvMonthly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvMaxloan = tvMaxloan;
    this.tvMiniloan = tvMiniloan;
    this.tvMonthly = tvMonthly;
  }
}
