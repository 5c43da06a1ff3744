/*
 * Abstract binding for R.layout.zhuxiao_success_tips_layout with no view fields, so only its root
 * is reachable. The static inflate overloads inflate the layout and create the binding in one
 * call, and bind wraps a view already inflated; all of them use the default DataBindingComponent.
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

public abstract class ZhuxiaoSuccessTipsLayoutBinding extends ViewDataBinding {
  protected ZhuxiaoSuccessTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ZhuxiaoSuccessTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZhuxiaoSuccessTipsLayoutBinding>inflateInternal(inflater, R.layout.zhuxiao_success_tips_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZhuxiaoSuccessTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller adds the root to a container.
    return ViewDataBinding.<ZhuxiaoSuccessTipsLayoutBinding>inflateInternal(inflater, R.layout.zhuxiao_success_tips_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZhuxiaoSuccessTipsLayoutBinding bind(@NonNull View view) {
    return (ZhuxiaoSuccessTipsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.zhuxiao_success_tips_layout);
  }
}
