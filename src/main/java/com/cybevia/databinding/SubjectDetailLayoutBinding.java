package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class SubjectDetailLayoutBinding extends ViewDataBinding {
  protected SubjectDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SubjectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SubjectDetailLayoutBinding>inflateInternal(inflater, R.layout.subject_detail_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubjectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SubjectDetailLayoutBinding>inflateInternal(inflater, R.layout.subject_detail_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubjectDetailLayoutBinding bind(@NonNull View view) {
    return (SubjectDetailLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.subject_detail_layout);
  }
}
