/*
 * Declares the typed view references for the VIP purchase result layout, plus one bindable click
 * listener, mClick. VipBuyResultLayoutBindingImpl implements setClick and attaches the listener to
 * tvNo on the next rebind pass. The protected constructor takes the views positionally and keeps
 * them in final fields. The inflate overloads and bind go through ViewDataBinding with the default
 * component, keyed by R.layout.vip_buy_result_layout.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class VipBuyResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Written by setClick in the subclass and read during its rebind pass; null leaves tvNo without
   * a listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The argument order must match the subclass casts of slots 2, 3, 5, 1, 6 and 4.
   */
  protected VipBuyResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tv1, TextView tvAmount, TextView tvNo, TextView tvTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvAmount = tvAmount;
    this.tvNo = tvNo;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * The listener reaches the view only after the rebind pass that this call schedules.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static VipBuyResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VipBuyResultLayoutBinding>inflateInternal(inflater, R.layout.vip_buy_result_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBuyResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<VipBuyResultLayoutBinding>inflateInternal(inflater, R.layout.vip_buy_result_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from vip_buy_result_layout.
   */
  @NonNull
  public static VipBuyResultLayoutBinding bind(@NonNull View view) {
    return (VipBuyResultLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_buy_result_layout);
  }
}
