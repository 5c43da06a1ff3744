/*
 * Holds typed references to the fragment_sort_layout views, a SmartRefreshLayout and four
 * RecyclerViews, plus a bindable click listener field. The static inflate and bind methods obtain
 * the concrete subclass from ViewDataBinding using the default component. That subclass locates
 * the views, passes them to the constructor and implements setClick.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNewState;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final RecyclerView rvState1;

  /**
   * Shared with the subclass, which writes it in setClick; getClick reads it back.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The parameters follow the field names alphabetically, not their place in the layout, and the
   * subclass must pass the views in this same order.
   */
  protected FragmentSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList, RecyclerView rvNewState,
      RecyclerView rvState, RecyclerView rvState1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvNewState = rvNewState;
    this.rvState = rvState;
    this.rvState1 = rvState1;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * attachToRoot true adds the inflated root to root, while false uses root only for layout
   * params.
   */
  @NonNull
  public static FragmentSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSortLayoutBinding>inflateInternal(inflater, R.layout.fragment_sort_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSortLayoutBinding>inflateInternal(inflater, R.layout.fragment_sort_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSortLayoutBinding bind(@NonNull View view) {
    return (FragmentSortLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sort_layout);
  }
}
