package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ActivityUserInviteV2LayoutBinding extends ViewDataBinding {
  protected ActivityUserInviteV2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserInviteV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInviteV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInviteV2LayoutBinding>inflateInternal(inflater, R.layout.activity_user_invite_v2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInviteV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInviteV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInviteV2LayoutBinding>inflateInternal(inflater, R.layout.activity_user_invite_v2_layout, null, false, component);
  }

  @NonNull
  public static ActivityUserInviteV2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInviteV2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInviteV2LayoutBinding)bind(component, view, R.layout.activity_user_invite_v2_layout);
  }
}
