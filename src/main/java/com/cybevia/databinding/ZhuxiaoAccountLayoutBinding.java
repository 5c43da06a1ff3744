/*
 * Abstract binding for R.layout.zhuxiao_account_layout that exposes a Toolbar and a TextView as
 * public final fields. The subclass finds both views in the tree and passes them to the
 * constructor, which stores them once. The static inflate overloads and bind create or attach the
 * binding through the default DataBindingComponent.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ZhuxiaoAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Receives views the subclass has already located; the fields are assigned only here, so callers
   * read them without null checks.
   */
  protected ZhuxiaoAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ZhuxiaoAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZhuxiaoAccountLayoutBinding>inflateInternal(inflater, R.layout.zhuxiao_account_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZhuxiaoAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ZhuxiaoAccountLayoutBinding>inflateInternal(inflater, R.layout.zhuxiao_account_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZhuxiaoAccountLayoutBinding bind(@NonNull View view) {
    // The cast succeeds only when the view's layout yields this binding type.
    return (ZhuxiaoAccountLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.zhuxiao_account_layout);
  }
}
