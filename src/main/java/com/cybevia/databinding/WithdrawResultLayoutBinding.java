package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class WithdrawResultLayoutBinding extends ViewDataBinding {
  protected WithdrawResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WithdrawResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WithdrawResultLayoutBinding>inflateInternal(inflater, R.layout.withdraw_result_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<WithdrawResultLayoutBinding>inflateInternal(inflater, R.layout.withdraw_result_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawResultLayoutBinding bind(@NonNull View view) {
    return (WithdrawResultLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.withdraw_result_layout);
  }
}
