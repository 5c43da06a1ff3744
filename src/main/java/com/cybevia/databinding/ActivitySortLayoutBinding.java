/*
 * Typed view holder for activity_sort_layout. Twelve view fields (two image views, a refresh
 * layout, five recycler lists, a scrolling text view, a toolbar and two text views) are filled
 * once by the constructor from views a subclass has located. A single bindable click listener,
 * mClick, is read through getClick and written through the abstract setClick, which the concrete
 * subclass implements to attach it to views. The static inflate and bind factories have the data
 * binding library create that subclass from the layout resource.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;
import com.cybevia.view.ScrollTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAz;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNewState;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final RecyclerView rvState1;

  @NonNull
  public final ScrollTextView scSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView v2;

  @Bindable
  protected View.OnClickListener mClick;

  protected ActivitySortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivSearch, SmartRefreshLayout refresh, RecyclerView rvAz,
      RecyclerView rvList, RecyclerView rvNewState, RecyclerView rvState, RecyclerView rvState1,
      ScrollTextView scSearch, Toolbar toolbar, TextView v1, TextView v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivSearch = ivSearch;
    this.refresh = refresh;
    this.rvAz = rvAz;
    this.rvList = rvList;
    this.rvNewState = rvNewState;
    this.rvState = rvState;
    this.rvState1 = rvState1;
    this.scSearch = scSearch;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * The implementation stores the listener, sets its dirty bit and schedules a rebind; passing
   * null removes the listener from the wired views at the next pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored field directly, so after a setClick it can differ from what the views use
    // until the next executeBindings.
    return mClick;
  }

  @NonNull
  public static ActivitySortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the optional parent; the returned object is the concrete subclass.
    return ViewDataBinding.<ActivitySortLayoutBinding>inflateInternal(inflater, R.layout.activity_sort_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the hierarchy is returned detached.
    return ViewDataBinding.<ActivitySortLayoutBinding>inflateInternal(inflater, R.layout.activity_sort_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySortLayoutBinding bind(@NonNull View view) {
    // Binds to an already inflated activity_sort_layout root.
    return (ActivitySortLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sort_layout);
  }
}
