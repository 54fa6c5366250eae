/*
 * Typed binding for the SMS-login dialog layout; it holds the dialog variable that the concrete
 * binding reads only when its button is clicked.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.ui.dialog.SMSLoginDialog;

/**
 * Binding for dialog_sms_login. Its one button dismisses the dialog variable.
 */
public abstract class DialogSmsLoginBinding extends ViewDataBinding {
  @Bindable
  protected SMSLoginDialog mDialog;

  protected DialogSmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialog(@Nullable SMSLoginDialog dialog);

  @Nullable
  public SMSLoginDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogSmsLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default binding component set for the app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmsLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_sms_login.
    return (DialogSmsLoginBinding)bind(component, view, R.layout.dialog_sms_login);
  }
}
