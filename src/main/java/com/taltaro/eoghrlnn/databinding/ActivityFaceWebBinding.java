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
import com.taltaro.eoghrlnn.ui.activity.FaceWebActivity;
import com.taltaro.eoghrlnn.widget.TitleView;

/**
 * Abstract binding for activity_face_web. It holds a title, a progress bar and a web view, plus
 * the activity variable. The Impl subclass maps the views.
 */
public abstract class ActivityFaceWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final TitleView title;

  @NonNull
  public final WebView webView;

  @Bindable
  protected FaceWebActivity mActivity;

  /**
   * The order pbWeb, title, webView must match the Impl arguments, which take slots 2, 1 and 3.
   */
  protected ActivityFaceWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbWeb, TitleView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbWeb = pbWeb;
    this.title = title;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable FaceWebActivity activity);

  @Nullable
  public FaceWebActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFaceWebBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityFaceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityFaceWebBinding>inflateInternal(inflater, R.layout.activity_face_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceWebBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityFaceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<ActivityFaceWebBinding>inflateInternal(inflater, R.layout.activity_face_web, null, false, component);
  }

  @NonNull
  public static ActivityFaceWebBinding bind(@NonNull View view) {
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
  public static ActivityFaceWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from activity_face_web, and casts the result to this
    // type.
    return (ActivityFaceWebBinding)bind(component, view, R.layout.activity_face_web);
  }
}
