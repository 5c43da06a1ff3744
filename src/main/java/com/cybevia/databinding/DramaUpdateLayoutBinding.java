/*
 * Abstract binding for the drama_update_layout resource. It exposes the refresh layout, three
 * RecyclerViews and the toolbar as final fields. The static inflate and bind methods pass the
 * layout id and the default component to the ViewDataBinding machinery. That machinery builds the
 * concrete subclass, which supplies these views through the protected constructor.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DramaUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses call this constructor, with views already found in the layout. The fields are
   * final, so they stay fixed for the binding's lifetime.
   */
  protected DramaUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvDate, RecyclerView rvList, RecyclerView rvText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvDate = rvDate;
    this.rvList = rvList;
    this.rvText = rvText;
    this.toolbar = toolbar;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static DramaUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DramaUpdateLayoutBinding>inflateInternal(inflater, R.layout.drama_update_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, with no parent and no attaching.
   */
  @NonNull
  public static DramaUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DramaUpdateLayoutBinding>inflateInternal(inflater, R.layout.drama_update_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated. The view is expected to come from drama_update_layout.
   */
  @NonNull
  public static DramaUpdateLayoutBinding bind(@NonNull View view) {
    return (DramaUpdateLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_update_layout);
  }
}
