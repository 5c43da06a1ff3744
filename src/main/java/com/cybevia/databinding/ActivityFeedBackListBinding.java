/*
 * Gives typed access to the activity_feed_back_list layout. Its static inflate and bind methods
 * pass the layout id and the default binding component to ViewDataBinding. The binding exposes a
 * SmartRefreshLayout, a RecyclerView and a Toolbar as final fields, set once by the constructor.
 * It also holds one bindable click listener variable: subclasses implement setClick to store it,
 * and getClick returns whatever was last stored.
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

public abstract class ActivityFeedBackListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters run refresh, rvList, toolbar, and the subclass must pass the views in that order.
   * Each is stored once and never reassigned.
   */
  protected ActivityFeedBackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the concrete binding decides how the listener is stored.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener as it is, which may be null.
    return mClick;
  }

  @NonNull
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFeedBackListBinding>inflateInternal(inflater, R.layout.activity_feed_back_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToRoot false, so the returned root still needs attaching.
    return ViewDataBinding.<ActivityFeedBackListBinding>inflateInternal(inflater, R.layout.activity_feed_back_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackListBinding bind(@NonNull View view) {
    // The cast expects the default component to map this layout id to a subclass of this type.
    return (ActivityFeedBackListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feed_back_list);
  }
}
