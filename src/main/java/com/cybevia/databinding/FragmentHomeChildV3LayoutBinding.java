/*
 * Abstract binding for the fragment_home_child_v3_layout resource. It exposes the layout's banner,
 * indicator, refresh layout, list, tab row and a set of image and text views as final fields, plus
 * one bindable click listener. The static inflate and bind methods pass the layout id and the
 * default component to ViewDataBinding, which builds the concrete subclass. That subclass fills
 * the fields through the protected constructor and implements setClick. A listener given to
 * setClick reaches the clickable views only when the subclass runs its next bind pass.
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

import com.cybevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public abstract class FragmentHomeChildV3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final LinearLayout clCoupon;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivDfb;

  @NonNull
  public final ImageView ivDuboId;

  @NonNull
  public final ImageView ivEditInfo;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView ivQuestionRed;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final ImageView ivYouqing;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvDfb;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRbb;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvUpdateId;

  @NonNull
  public final TextView tvZhujuId;

  @NonNull
  public final LinearLayout vTab;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Subclasses pass the views they located, in the same order as the field list. Each view is
   * stored once in a final field.
   */
  protected FragmentHomeChildV3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, LinearLayout clCoupon, IndicatorView indicatorView, ImageView ivDfb,
      ImageView ivDuboId, ImageView ivEditInfo, ImageView ivQuestion, TextView ivQuestionRed,
      ImageView ivUpdate, ImageView ivYouqing, SmartRefreshLayout refresh, RecyclerView rvList,
      TextView tvCouponTitle, TextView tvCouponValue, TextView tvDfb, TextView tvHours,
      TextView tvMinute, TextView tvQuestion, TextView tvRbb, TextView tvSecond,
      TextView tvUpdateId, TextView tvZhujuId, LinearLayout vTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clCoupon = clCoupon;
    this.indicatorView = indicatorView;
    this.ivDfb = ivDfb;
    this.ivDuboId = ivDuboId;
    this.ivEditInfo = ivEditInfo;
    this.ivQuestion = ivQuestion;
    this.ivQuestionRed = ivQuestionRed;
    this.ivUpdate = ivUpdate;
    this.ivYouqing = ivYouqing;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponValue = tvCouponValue;
    this.tvDfb = tvDfb;
    this.tvHours = tvHours;
    this.tvMinute = tvMinute;
    this.tvQuestion = tvQuestion;
    this.tvRbb = tvRbb;
    this.tvSecond = tvSecond;
    this.tvUpdateId = tvUpdateId;
    this.tvZhujuId = tvZhujuId;
    this.vTab = vTab;
  }

  /**
   * The implementation shown stores the listener in mClick, marks it dirty and requests a rebind.
   * Null is accepted and removes the listeners at the next pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the listener last passed to setClick, or null if none has been set.
    return mClick;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentHomeChildV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeChildV3LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_child_v3_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentHomeChildV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeChildV3LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_child_v3_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that is expected to be inflated from fragment_home_child_v3_layout.
   */
  @NonNull
  public static FragmentHomeChildV3LayoutBinding bind(@NonNull View view) {
    return (FragmentHomeChildV3LayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_child_v3_layout);
  }
}
