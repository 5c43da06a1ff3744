package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class StationDetailLayoutBinding extends ViewDataBinding {
  protected StationDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StationDetailLayoutBinding>inflateInternal(inflater, R.layout.station_detail_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StationDetailLayoutBinding>inflateInternal(inflater, R.layout.station_detail_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StationDetailLayoutBinding bind(@NonNull View view) {
    return (StationDetailLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.station_detail_layout);
  }
}
