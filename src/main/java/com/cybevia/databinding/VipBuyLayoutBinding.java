/*
 * Declares the typed view references for the VIP purchase screen layout, including a ViewPager2
 * and an indicator RecyclerView, plus one bindable click listener, mClick. VipBuyLayoutBindingImpl
 * implements setClick and applies the listener to its clickable views on the next rebind pass. The
 * protected constructor takes the views positionally and keeps them in final fields. The static
 * inflate and bind methods go through ViewDataBinding with the default component, keyed by
 * R.layout.vip_buy_layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cybevia.R;

public abstract class VipBuyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView indicatorRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final LinearLayout vTop;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass writes this in setClick and reads it during executeBindings; null removes the
   * listeners from the views.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The argument order must match the casts in VipBuyLayoutBindingImpl, which pass slots 5, 1, 3,
   * 2, 4 and 6 in that order.
   */
  protected VipBuyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView indicatorRv, ImageView ivBack, ImageView ivTop, TextView tvRecord,
      LinearLayout vTop, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorRv = indicatorRv;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.tvRecord = tvRecord;
    this.vTop = vTop;
    this.viewPager = viewPager;
  }

  /**
   * The implementation marks the click flag, notifies property id 1 and schedules a rebind pass,
   * so the views change only when that pass runs.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static VipBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VipBuyLayoutBinding>inflateInternal(inflater, R.layout.vip_buy_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<VipBuyLayoutBinding>inflateInternal(inflater, R.layout.vip_buy_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from vip_buy_layout.
   */
  @NonNull
  public static VipBuyLayoutBinding bind(@NonNull View view) {
    return (VipBuyLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_buy_layout);
  }
}
