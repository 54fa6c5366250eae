/*
 * Base class for the cert auth layout; it exposes no views or variables, only the ViewDataBinding
 * machinery.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_cert_auth: an empty root; no screen uses it. No variable.
 */
public abstract class ActivityCertAuthBinding extends ViewDataBinding {
  protected ActivityCertAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
