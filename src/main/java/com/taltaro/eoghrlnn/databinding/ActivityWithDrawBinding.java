/*
 * Base class for the with_draw layout binding; it declares no views or variables and only forwards
 * to ViewDataBinding.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_with_draw: an empty root; no screen uses it. No variable.
 */
public abstract class ActivityWithDrawBinding extends ViewDataBinding {
  protected ActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
