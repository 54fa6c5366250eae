/*
 * Holds typed references to the input, button and text views of the activity_sms_login layout,
 * plus a bindable SMSLoginActivity that receives their clicks. The static inflate overloads all
 * reach ViewDataBinding.inflateInternal with R.layout.activity_sms_login. The bind overloads cast
 * the base bind result for that id, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). Setting the activity is left to a subclass, which uses it
 * to attach click listeners during binding passes.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity;
import com.taltaro.eoghrlnn.widget.CountdownButton;
import com.taltaro.eoghrlnn.widget.PhoneEditText;
import com.taltaro.eoghrlnn.widget.TipsTextView;
import com.taltaro.eoghrlnn.widget.TitleView;

public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreed;

  @NonNull
  public final EditText etCheckcode;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final LinearLayout layoutsms;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final Button login;

  @NonNull
  public final PhoneEditText phoneNumber;

  @NonNull
  public final CountdownButton requestCode;

  @NonNull
  public final TipsTextView tips;

  @NonNull
  public final TitleView title;

  @Bindable
  protected SMSLoginActivity mActivity;

  /**
   * The subclass casts each mapped slot and passes it in this parameter order. layoutsms and
   * llayout share the LinearLayout type, so swapping them would compile and still bind the wrong
   * view.
   */
  protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreed, EditText etCheckcode, ImageView imgCode, LinearLayout layoutsms,
      LinearLayout llayout, Button login, PhoneEditText phoneNumber, CountdownButton requestCode,
      TipsTextView tips, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreed = agreed;
    this.etCheckcode = etCheckcode;
    this.imgCode = imgCode;
    this.layoutsms = layoutsms;
    this.llayout = llayout;
    this.login = login;
    this.phoneNumber = phoneNumber;
    this.requestCode = requestCode;
    this.tips = tips;
    this.title = title;
  }

  /**
   * Abstract so the concrete binding can mark the activity dirty and schedule a rebind that
   * rewires the click listeners.
   */
  public abstract void setActivity(@Nullable SMSLoginActivity activity);

  @Nullable
  public SMSLoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; parent and attach flag pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsLoginBinding>inflateInternal(inflater, R.layout.activity_sms_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return ViewDataBinding.<ActivitySmsLoginBinding>inflateInternal(inflater, R.layout.activity_sms_login, null, false, component);
  }

  @NonNull
  public static ActivitySmsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, so the result is cast to this
    // type.
    return (ActivitySmsLoginBinding)bind(component, view, R.layout.activity_sms_login);
  }
}
