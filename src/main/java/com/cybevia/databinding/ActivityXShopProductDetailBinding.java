/*
 * Typed entry point for the activity_x_shop_product_detail layout, with no child views or
 * variables exposed. The inflate overloads create its views and binding in one step; the shorter
 * one takes no parent and attaches nothing. bind wraps a view tree already inflated from this
 * layout.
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

public abstract class ActivityXShopProductDetailBinding extends ViewDataBinding {
  protected ActivityXShopProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityXShopProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityXShopProductDetailBinding>inflateInternal(inflater, R.layout.activity_x_shop_product_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXShopProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityXShopProductDetailBinding>inflateInternal(inflater, R.layout.activity_x_shop_product_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding through the default component; the result is cast from the general
   * ViewDataBinding type.
   */
  @NonNull
  public static ActivityXShopProductDetailBinding bind(@NonNull View view) {
    return (ActivityXShopProductDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_x_shop_product_detail);
  }
}
