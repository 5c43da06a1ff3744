/*
 * Typed holder for drama_main_layout that exposes four views as final fields: a
 * SmartRefreshLayout, a RecyclerView, a Toolbar and a TextView. A subclass supplies these views to
 * the constructor once, and the static inflate and bind methods create or attach the binding
 * through the default component. No bindable variables are declared, so callers drive the views
 * directly through the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DramaMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; the four views are
   * stored once and never reassigned.
   */
  protected DramaMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList, Toolbar toolbar, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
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
    // The cast holds only for a view inflated from drama_main_layout.
    return (DramaMainLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_main_layout);
  }
}
