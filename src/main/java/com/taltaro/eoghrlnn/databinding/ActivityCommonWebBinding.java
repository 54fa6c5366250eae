/*
 * Base class for the web screen binding. It exposes the progress bar, title and WebView as final
 * fields and holds the CommonWebActivity variable; the generated subclass supplies setActivity.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.ui.activity.CommonWebActivity;
import com.taltaro.eoghrlnn.widget.TitleView;

/**
 * Abstract binding for activity_common_web: title, progress bar and web view, plus the activity
 * variable. CommonWebActivity gets it from DataBindingUtil.setContentView.
 */
public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final TitleView title;

  @NonNull
  public final WebView webView;

  /**
   * Null until a subclass's setActivity assigns it; getActivity() returns it unchanged.
   */
  @Bindable
  protected CommonWebActivity mActivity;

  /**
   * The parameters come in alphabetical field order: pbWeb, title, webView.
   */
  protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbWeb, TitleView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbWeb = pbWeb;
    this.title = title;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable CommonWebActivity activity);

  @Nullable
  public CommonWebActivity getActivity() {
    return mActivity;
  }
}
