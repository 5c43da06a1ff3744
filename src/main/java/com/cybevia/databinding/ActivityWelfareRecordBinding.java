/*
 * Typed entry point for the activity_welfare_record layout. inflate creates the view tree and
 * binding together, and bind builds a binding for views already inflated from that layout. The
 * binding exposes no child views or variables, only the root it was made from.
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

public abstract class ActivityWelfareRecordBinding extends ViewDataBinding {
  protected ActivityWelfareRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false the inflated tree is returned without being added to root.
   */
  @NonNull
  public static ActivityWelfareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWelfareRecordBinding>inflateInternal(inflater, R.layout.activity_welfare_record, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelfareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWelfareRecordBinding>inflateInternal(inflater, R.layout.activity_welfare_record, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelfareRecordBinding bind(@NonNull View view) {
    return (ActivityWelfareRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_welfare_record);
  }
}
