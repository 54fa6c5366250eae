/*
 * Base class that holds the about screen's view references; ActivityAboutBindingImpl finds the
 * views and passes them up through the protected constructor.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.widget.TitleView;

/**
 * Abstract binding for activity_about: the title bar and the version text. No variable.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvVersion;

  /**
   * The Impl passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvVersion = tvVersion;
  }
}
