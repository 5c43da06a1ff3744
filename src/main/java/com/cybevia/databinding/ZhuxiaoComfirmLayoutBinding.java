/*
 * Abstract binding for R.layout.zhuxiao_comfirm_layout that exposes a toolbar plus tvCancel and
 * tvConfirm TextViews. These three fields are filled once by the protected constructor from views
 * the subclass has mapped. The static inflate overloads create the tree and binding together, and
 * bind wraps an existing view, all using the default DataBindingComponent.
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

public abstract class ZhuxiaoComfirmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The argument order here (toolbar, then cancel, then confirm) must match the order in which the
   * subclass passes its cast slots.
   */
  protected ZhuxiaoComfirmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ZhuxiaoComfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZhuxiaoComfirmLayoutBinding>inflateInternal(inflater, R.layout.zhuxiao_comfirm_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZhuxiaoComfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ZhuxiaoComfirmLayoutBinding>inflateInternal(inflater, R.layout.zhuxiao_comfirm_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZhuxiaoComfirmLayoutBinding bind(@NonNull View view) {
    return (ZhuxiaoComfirmLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.zhuxiao_comfirm_layout);
  }
}
