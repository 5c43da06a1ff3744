/*
 * Gives typed access to the activity_coupon_main layout through static inflate and bind methods.
 * Each of these hands the layout id and the default binding component to ViewDataBinding. The
 * resulting object exposes the tab RecyclerView, the Toolbar and the ViewPager2 as final fields.
 * The constructor fills these fields once from views that the concrete subclass has already looked
 * up in the inflated tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cybevia.R;

public abstract class ActivityCouponMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments come in the order rvTab, toolbar, viewPager; the subclass has to pass each view in
   * the matching position or the cast types will not line up. Each view is stored once and never
   * reassigned.
   */
  protected ActivityCouponMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTab, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTab = rvTab;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCouponMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCouponMainBinding>inflateInternal(inflater, R.layout.activity_coupon_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the caller attaches the returned root view
    // itself.
    return ViewDataBinding.<ActivityCouponMainBinding>inflateInternal(inflater, R.layout.activity_coupon_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponMainBinding bind(@NonNull View view) {
    // The cast assumes the default component maps this layout id to a subclass of this type.
    return (ActivityCouponMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coupon_main);
  }
}
