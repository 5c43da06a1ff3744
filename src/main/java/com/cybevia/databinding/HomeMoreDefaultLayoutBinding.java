/*
 * Gives typed access to the home_more_default_layout views, with no bindable variables. The views
 * are a Toolbar, a title TextView, a SmartRefreshLayout and a RecyclerView. The inflate and bind
 * factories go through ViewDataBinding with the default component. The concrete subclass locates
 * the four views by id and passes them to the constructor, which keeps them in final fields.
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

public abstract class HomeMoreDefaultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWeekHot;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The argument order follows the field names alphabetically, not the slot numbers, so the
   * subclass passes slot 4 first.
   */
  protected HomeMoreDefaultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWeekHot, SmartRefreshLayout srlRefresh, Toolbar toolbar,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWeekHot = rvWeekHot;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static HomeMoreDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeMoreDefaultLayoutBinding>inflateInternal(inflater, R.layout.home_more_default_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved until the caller adds
   * it to one.
   */
  @NonNull
  public static HomeMoreDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeMoreDefaultLayoutBinding>inflateInternal(inflater, R.layout.home_more_default_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMoreDefaultLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the cast holds only for views from
    // home_more_default_layout.
    return (HomeMoreDefaultLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_more_default_layout);
  }
}
