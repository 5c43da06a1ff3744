/*
 * Typed entry point for the activity_withdraw_record layout, with no exposed child views or
 * variables. The two inflate overloads create the view tree and binding in one step, differing
 * only in whether a parent is passed and attached. bind instead wraps views that were already
 * inflated from this layout.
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

public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {
  protected ActivityWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View view) {
    return (ActivityWithdrawRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_withdraw_record);
  }
}
