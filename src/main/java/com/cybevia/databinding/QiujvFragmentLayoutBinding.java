/*
 * Abstract binding for qiujv_fragment_layout that holds two view fields, the SmartRefreshLayout
 * refresh and the RecyclerView rvQiujv, set once by the constructor. Static inflate and bind
 * methods produce instances through the default DataBindingComponent.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class QiujvFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvQiujv;

  /**
   * _localFieldCount goes to ViewDataBinding; QiujvFragmentLayoutBindingImpl passes 0.
   */
  protected QiujvFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvQiujv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvQiujv = rvQiujv;
  }

  @NonNull
  public static QiujvFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<QiujvFragmentLayoutBinding>inflateInternal(inflater, R.layout.qiujv_fragment_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QiujvFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the inflated view.
    return ViewDataBinding.<QiujvFragmentLayoutBinding>inflateInternal(inflater, R.layout.qiujv_fragment_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QiujvFragmentLayoutBinding bind(@NonNull View view) {
    // Looks up the binding of an existing view of this layout and casts it.
    return (QiujvFragmentLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qiujv_fragment_layout);
  }
}
