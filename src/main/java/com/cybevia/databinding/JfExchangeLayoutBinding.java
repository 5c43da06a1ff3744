/*
 * Wraps the jf_exchange_layout resource, which has no named child views to expose. Both inflate
 * methods create the view tree and its binding, and bind attaches a binding to an existing tree of
 * this layout. All three use the default binding component, and the concrete subclass builds the
 * result.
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

public abstract class JfExchangeLayoutBinding extends ViewDataBinding {
  protected JfExchangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static JfExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JfExchangeLayoutBinding>inflateInternal(inflater, R.layout.jf_exchange_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JfExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<JfExchangeLayoutBinding>inflateInternal(inflater, R.layout.jf_exchange_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * If the view was already bound, the binding stored in its root tag is reused instead of a new
   * one being created.
   */
  @NonNull
  public static JfExchangeLayoutBinding bind(@NonNull View view) {
    return (JfExchangeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jf_exchange_layout);
  }
}
