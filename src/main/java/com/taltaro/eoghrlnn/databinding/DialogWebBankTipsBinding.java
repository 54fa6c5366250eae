/*
 * Typed binding for the web bank tips dialog layout; it holds the dialog variable whose dis method
 * the concrete binding attaches to the button.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.ui.dialog.WebBankTipsDialog;

/**
 * Binding for dialog_web_bank_tips. Its one button calls dis(view) on the dialog variable.
 */
public abstract class DialogWebBankTipsBinding extends ViewDataBinding {
  @Bindable
  protected WebBankTipsDialog mDialog;

  protected DialogWebBankTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialog(@Nullable WebBankTipsDialog dialog);

  @Nullable
  public WebBankTipsDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogWebBankTipsBinding bind(@NonNull View view) {
    // Uses the default binding component set for the whole app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebBankTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as dialog_web_bank_tips and casts the result, so the view must come from that
    // layout.
    return (DialogWebBankTipsBinding)bind(component, view, R.layout.dialog_web_bank_tips);
  }
}
