/*
 * Typed entry point for the activity_x_shop_main layout. inflate creates the view tree together
 * with its binding, and bind attaches a binding to a tree already inflated from this layout. No
 * child views or variables are exposed.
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

public abstract class ActivityXShopMainBinding extends ViewDataBinding {
  protected ActivityXShopMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Adds the inflated root to root only when attachToRoot is true; the default binding component
   * is used.
   */
  @NonNull
  public static ActivityXShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityXShopMainBinding>inflateInternal(inflater, R.layout.activity_x_shop_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityXShopMainBinding>inflateInternal(inflater, R.layout.activity_x_shop_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXShopMainBinding bind(@NonNull View view) {
    return (ActivityXShopMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_x_shop_main);
  }
}
