/*
 * Exposes the progress bar, title bar and web view of the activity_web layout together with a
 * bindable WebActivity variable, and provides static factories that build the binding. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.activity_web. The bind
 * overloads cast the base bind result for that id, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). The view fields are fixed at construction, while the
 * activity is written by an implementing subclass through setActivity and read through
 * getActivity.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.ui.activity.WebActivity;
import com.taltaro.eoghrlnn.widget.TitleView;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final TitleView title;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebActivity mActivity;

  /**
   * The three views come from the concrete binding's mapped slots and are stored once, since the
   * fields are final.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbWeb, TitleView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbWeb = pbWeb;
    this.title = title;
    this.webView = webView;
  }

  /**
   * Abstract, so whether a new activity triggers a rebind depends on the concrete binding.
   */
  public abstract void setActivity(@Nullable WebActivity activity);

  @Nullable
  public WebActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, keeping the caller's parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to attach.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding for the given layout id, so the result is downcast
    // to this type.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
