package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ActivityBandEmailBinding extends ViewDataBinding {
  protected ActivityBandEmailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBandEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBandEmailBinding>inflateInternal(inflater, R.layout.activity_band_email, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBandEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBandEmailBinding>inflateInternal(inflater, R.layout.activity_band_email, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBandEmailBinding bind(@NonNull View view) {
    return (ActivityBandEmailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_band_email);
  }
}
