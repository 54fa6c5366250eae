/*
 * Holds typed references to the progress bar, title bar and web view of the activity_protocol
 * layout, and offers static factories that return a binding with those fields already filled.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_protocol.
 * Both bind overloads end in the base bind with the same layout id. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent(), and the forms that take a component are marked
 * deprecated.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.widget.TitleView;

/**
 * Abstract: ActivityProtocolBindingImpl finds the three views and passes them to the constructor,
 * and the fields never change after that.
 */
public abstract class ActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final TitleView title;

  @NonNull
  public final WebView webView;

  protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbWeb, TitleView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbWeb = pbWeb;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which passes the given parent and attach flag through
    // to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not in any view group, so the
    // caller has to attach it.
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as a plain ViewDataBinding for the given layout id, so the result is
    // cast down to this type.
    return (ActivityProtocolBinding)bind(component, view, R.layout.activity_protocol);
  }
}
