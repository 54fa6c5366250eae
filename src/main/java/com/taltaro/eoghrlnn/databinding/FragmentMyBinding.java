/*
 * Declares the three variables the My fragment layout reads. Each setter is abstract, so the
 * concrete binding can mark its own dirty bit and request a rebind.
 */
package com.taltaro.eoghrlnn.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.bean.User;
import com.taltaro.eoghrlnn.ui.fragment.MyFragment;

/**
 * Binding for fragment_my: the user's phone or a login prompt, the red dot (isNews) and the rows
 * whose clicks go to the fragment.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @Bindable
  protected MyFragment mFragment;

  @Bindable
  protected User mUser;

  /**
   * A primitive, so it starts as false and the dot is hidden on the first pass.
   */
  @Bindable
  protected boolean mIsNews;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable MyFragment fragment);

  @Nullable
  public MyFragment getFragment() {
    return mFragment;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setIsNews(boolean isNews);

  public boolean getIsNews() {
    return mIsNews;
  }
}
