package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ActivityBambooRecordBinding extends ViewDataBinding {
  protected ActivityBambooRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBambooRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBambooRecordBinding>inflateInternal(inflater, R.layout.activity_bamboo_record, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBambooRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBambooRecordBinding>inflateInternal(inflater, R.layout.activity_bamboo_record, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBambooRecordBinding bind(@NonNull View view) {
    return (ActivityBambooRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bamboo_record);
  }
}
