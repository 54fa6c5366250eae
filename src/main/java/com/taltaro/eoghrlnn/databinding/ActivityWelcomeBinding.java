/*
 * Base class for the splash layout binding; it declares no view fields and no variables, only the
 * base constructor.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_welcome: the splash screen (app name only). No variable.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
