/*
 * Wraps the order_list_layout resource, which has no named child views. The two inflate methods
 * build a fresh tree with its binding, and bind wraps a view that already holds this layout. The
 * default binding component is passed on every path, and the concrete subclass builds the object.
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

public abstract class OrderListLayoutBinding extends ViewDataBinding {
  protected OrderListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When root is null, attachToRoot must be false, because there is no parent to add the tree to.
   */
  @NonNull
  public static OrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderListLayoutBinding>inflateInternal(inflater, R.layout.order_list_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OrderListLayoutBinding>inflateInternal(inflater, R.layout.order_list_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListLayoutBinding bind(@NonNull View view) {
    return (OrderListLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_list_layout);
  }
}
