/*
 * Abstract binding for R.layout.yj_withdrawal_layout with no view fields, so only the root is
 * reachable through it. Callers use the static inflate overloads to create the views and binding
 * in one step, or bind for a view inflated elsewhere, each going through the default
 * DataBindingComponent.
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

public abstract class YjWithdrawalLayoutBinding extends ViewDataBinding {
  protected YjWithdrawalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static YjWithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<YjWithdrawalLayoutBinding>inflateInternal(inflater, R.layout.yj_withdrawal_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YjWithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<YjWithdrawalLayoutBinding>inflateInternal(inflater, R.layout.yj_withdrawal_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YjWithdrawalLayoutBinding bind(@NonNull View view) {
    return (YjWithdrawalLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.yj_withdrawal_layout);
  }
}
