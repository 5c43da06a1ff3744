/*
 * Typed handle for the activity_forget_main layout. It declares no view fields and no variables,
 * so callers get only the root through it. Both inflate overloads and bind go through
 * ViewDataBinding with the default binding component, and the concrete subclass supplies the bind
 * cycle.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ActivityForgetMainBinding extends ViewDataBinding {
  protected ActivityForgetMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityForgetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityForgetMainBinding>inflateInternal(inflater, R.layout.activity_forget_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and its
    // layout_* attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityForgetMainBinding>inflateInternal(inflater, R.layout.activity_forget_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetMainBinding bind(@NonNull View view) {
    return (ActivityForgetMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_forget_main);
  }
}
