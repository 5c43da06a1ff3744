/*
 * Gives typed access to the in_main_layout resource, which has no named child views. The inflate
 * overloads create a fresh tree and its binding, and bind wraps an already-inflated view of this
 * layout. Each one passes the default binding component to ViewDataBinding, which builds the
 * concrete subclass.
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

public abstract class InMainLayoutBinding extends ViewDataBinding {
  protected InMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<InMainLayoutBinding>inflateInternal(inflater, R.layout.in_main_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and attachToRoot false, so the root gets no
   * parent layout parameters.
   */
  @NonNull
  public static InMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<InMainLayoutBinding>inflateInternal(inflater, R.layout.in_main_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InMainLayoutBinding bind(@NonNull View view) {
    return (InMainLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.in_main_layout);
  }
}
