/*
 * Base class for the permission tip dialog binding. It has no view fields, only the cancel and
 * confirm listener variables and the dialog variable, and the generated subclass implements their
 * setters. The static bind() methods attach a binding to a view that is already inflated.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.ui.dialog.PermissionTipDialog;

/**
 * Binding for dialog_permission_tip: no views with ids; the confirm and cancel buttons take the
 * two listener variables.
 */
public abstract class DialogPermissionTipBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mCancelListen;

  @Bindable
  protected View.OnClickListener mConfirmListen;

  @Bindable
  protected PermissionTipDialog mDialog;

  /**
   * There are no view references to pass, so only the base fields are set.
   */
  protected DialogPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCancelListen(@Nullable View.OnClickListener cancelListen);

  @Nullable
  public View.OnClickListener getCancelListen() {
    return mCancelListen;
  }

  public abstract void setConfirmListen(@Nullable View.OnClickListener confirmListen);

  @Nullable
  public View.OnClickListener getConfirmListen() {
    return mConfirmListen;
  }

  public abstract void setDialog(@Nullable PermissionTipDialog dialog);

  @Nullable
  public PermissionTipDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogPermissionTipBinding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns a binding of this type for dialog_permission_tip.
    return (DialogPermissionTipBinding)bind(component, view, R.layout.dialog_permission_tip);
  }
}
