package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ActivitySetPwdTwoBinding extends ViewDataBinding {
  protected ActivitySetPwdTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySetPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySetPwdTwoBinding>inflateInternal(inflater, R.layout.activity_set_pwd_two, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPwdTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySetPwdTwoBinding>inflateInternal(inflater, R.layout.activity_set_pwd_two, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPwdTwoBinding bind(@NonNull View view) {
    return (ActivitySetPwdTwoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set_pwd_two);
  }
}
