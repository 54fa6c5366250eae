/*
 * Gives the static footer layout its own binding type, so it can be bound in the same way as the
 * app's other layouts.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_home_footer, the "no more" row under the product list. No ids, no variables.
 */
public abstract class FragmentHomeFooterBinding extends ViewDataBinding {
  protected FragmentHomeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
