/*
 * Typed holder for drama_search_layout that exposes fifteen views as final fields, among them a
 * ClearEditText, a SmartRefreshLayout and five RecyclerViews, plus one bindable click listener.
 * The constructor stores each view once. setClick is abstract, so a subclass decides how the
 * listener reaches the views, and getClick returns the field that the subclass stores. The static
 * inflate and bind methods create or attach the binding through the default component.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;
import com.cybevia.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DramaSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final ImageView ivHistoryDel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout vHistory;

  @NonNull
  public final LinearLayout vHot;

  @NonNull
  public final LinearLayout vRecommend;

  /**
   * Holds whatever the subclass stores in setClick; getClick returns it as is.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Arguments follow alphabetical field order; _localFieldCount goes to the base class as the
   * number of observable slots.
   */
  protected DramaSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edSearch, ImageView ivHistoryDel, ImageView ivSearch,
      SmartRefreshLayout refresh, RecyclerView rvHistory, RecyclerView rvHot, RecyclerView rvList,
      RecyclerView rvRecommend, RecyclerView rvSearch, Toolbar toolbar, TextView tvClass,
      TextView tvSearch, LinearLayout vHistory, LinearLayout vHot, LinearLayout vRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivHistoryDel = ivHistoryDel;
    this.ivSearch = ivSearch;
    this.refresh = refresh;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.rvList = rvList;
    this.rvRecommend = rvRecommend;
    this.rvSearch = rvSearch;
    this.toolbar = toolbar;
    this.tvClass = tvClass;
    this.tvSearch = tvSearch;
    this.vHistory = vHistory;
    this.vHot = vHot;
    this.vRecommend = vRecommend;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DramaSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters and may be null.
    return ViewDataBinding.<DramaSearchLayoutBinding>inflateInternal(inflater, R.layout.drama_search_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<DramaSearchLayoutBinding>inflateInternal(inflater, R.layout.drama_search_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaSearchLayoutBinding bind(@NonNull View view) {
    // The cast requires a view inflated from drama_search_layout.
    return (DramaSearchLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_search_layout);
  }
}
