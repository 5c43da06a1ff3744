/*
 * Typed entry point for the bamboo_buy_layout layout. The inflate overloads create the view tree
 * and its binding together, and bind wraps views already inflated from this layout. No child views
 * or variables are exposed.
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

public abstract class BambooBuyLayoutBinding extends ViewDataBinding {
  protected BambooBuyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The inflated root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static BambooBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BambooBuyLayoutBinding>inflateInternal(inflater, R.layout.bamboo_buy_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BambooBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BambooBuyLayoutBinding>inflateInternal(inflater, R.layout.bamboo_buy_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Cast from the general ViewDataBinding type returned by the inherited bind.
   */
  @NonNull
  public static BambooBuyLayoutBinding bind(@NonNull View view) {
    return (BambooBuyLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bamboo_buy_layout);
  }
}
