/*
 * Abstract binding for recycler_view_list_layout that exposes one view, the RecyclerView rvList.
 * Static inflate and bind methods return instances backed by the default DataBindingComponent.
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

public abstract class RecyclerViewListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * RecyclerViewListLayoutBindingImpl supplies rvList from slot 1 of its bindings array.
   */
  protected RecyclerViewListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static RecyclerViewListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<RecyclerViewListLayoutBinding>inflateInternal(inflater, R.layout.recycler_view_list_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerViewListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<RecyclerViewListLayoutBinding>inflateInternal(inflater, R.layout.recycler_view_list_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerViewListLayoutBinding bind(@NonNull View view) {
    // Fetches the binding of an already inflated view of this layout and casts it.
    return (RecyclerViewListLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recycler_view_list_layout);
  }
}
