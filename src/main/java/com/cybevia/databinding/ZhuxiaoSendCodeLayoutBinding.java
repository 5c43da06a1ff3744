/*
 * Abstract binding for R.layout.zhuxiao_send_code_layout that names no child views and gives
 * access only to the root. Its two inflate overloads create the view tree and the binding
 * together, and bind attaches to a view inflated elsewhere; each passes the default
 * DataBindingComponent.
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

public abstract class ZhuxiaoSendCodeLayoutBinding extends ViewDataBinding {
  protected ZhuxiaoSendCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ZhuxiaoSendCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZhuxiaoSendCodeLayoutBinding>inflateInternal(inflater, R.layout.zhuxiao_send_code_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZhuxiaoSendCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the other overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ZhuxiaoSendCodeLayoutBinding>inflateInternal(inflater, R.layout.zhuxiao_send_code_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZhuxiaoSendCodeLayoutBinding bind(@NonNull View view) {
    return (ZhuxiaoSendCodeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.zhuxiao_send_code_layout);
  }
}
