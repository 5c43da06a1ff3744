/*
 * Typed entry point for the activity_sign layout, which exposes no views and no variables. The
 * static inflate and bind methods ask the data binding library for the concrete subclass, using
 * the layout resource and the default binding component, and the constructor only forwards to the
 * base class.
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

public abstract class ActivitySignBinding extends ViewDataBinding {
  protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the optional parent; attachToRoot decides whether the new hierarchy is added
    // to it.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_sign root; the cast narrows the library's base return
    // type.
    return (ActivitySignBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sign);
  }
}
