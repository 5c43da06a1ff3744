/*
 * Exposes the drama_bd_main_layout resource as typed references to a SmartRefreshLayout, two
 * RecyclerViews and a Toolbar, plus one bindable click listener. The constructor receives the
 * located views, so the fields are assigned once and never change. Static inflate and bind methods
 * create an instance through the library's default component, and the subclass decides what
 * setClick does with the listener.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DramaBdMainLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once from the matching constructor argument.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Listener returned by getClick. It stays null until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DramaBdMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList, RecyclerView rvTab, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvTab = rvTab;
    this.toolbar = toolbar;
  }

  /**
   * A null listener is allowed. Implementations choose whether storing it also refreshes the
   * views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DramaBdMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DramaBdMainLayoutBinding>inflateInternal(inflater, R.layout.drama_bd_main_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and attachToRoot false, so the caller attaches
   * the returned root.
   */
  @NonNull
  public static DramaBdMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DramaBdMainLayoutBinding>inflateInternal(inflater, R.layout.drama_bd_main_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaBdMainLayoutBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of this layout.
    return (DramaBdMainLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_bd_main_layout);
  }
}
