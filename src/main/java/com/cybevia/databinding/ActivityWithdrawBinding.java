/*
 * Typed entry point for the activity_withdraw layout. The inflate overloads create views and
 * binding together, and bind builds a binding for a tree already inflated from that layout. No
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

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component; the cast is needed because the inherited bind returns the
   * general ViewDataBinding type.
   */
  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return (ActivityWithdrawBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_withdraw);
  }
}
