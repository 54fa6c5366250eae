/*
 * Base class for the agreement dialog binding. It exposes the text view, holds the two
 * click-listener variables and the dialog variable, and offers static bind() methods that attach a
 * binding to a view that is already inflated. The generated subclass implements the setters; the
 * getters here return the stored values unchanged.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.ui.dialog.AgreementTipsDialog;

/**
 * Binding for dialog_agreement_tips: the agreement text and the agree / disagree buttons, whose
 * clicks are the two listener variables.
 */
public abstract class DialogAgreementTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected View.OnClickListener mAgreedListtent;

  @Bindable
  protected AgreementTipsDialog mDialog;

  @Bindable
  protected View.OnClickListener mNoAgreedListtent;

  protected DialogAgreementTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setAgreedListtent(@Nullable View.OnClickListener agreedListtent);

  @Nullable
  public View.OnClickListener getAgreedListtent() {
    return mAgreedListtent;
  }

  public abstract void setDialog(@Nullable AgreementTipsDialog dialog);

  @Nullable
  public AgreementTipsDialog getDialog() {
    return mDialog;
  }

  public abstract void setNoAgreedListtent(@Nullable View.OnClickListener noAgreedListtent);

  @Nullable
  public View.OnClickListener getNoAgreedListtent() {
    return mNoAgreedListtent;
  }

  /**
   * The view must be the root of a dialog_agreement_tips layout.
   */
  @NonNull
  public static DialogAgreementTipsBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind with the layout id, so the mapper picks the generated Impl
    // for dialog_agreement_tips; the cast holds because that Impl extends this class.
    return (DialogAgreementTipsBinding)bind(component, view, R.layout.dialog_agreement_tips);
  }
}
