package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class DramaMainLayoutBinding extends ViewDataBinding {
  protected DramaMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DramaMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DramaMainLayoutBinding>inflateInternal(inflater, R.layout.drama_main_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DramaMainLayoutBinding>inflateInternal(inflater, R.layout.drama_main_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaMainLayoutBinding bind(@NonNull View view) {
    return (DramaMainLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_main_layout);
  }
}
