/*
 * Declares the typed view references for the VIP purchase fragment layout, plus one bindable click
 * listener, mClick. The abstract setClick is implemented by VipBuyFragmentLayoutBindingImpl, which
 * stores the listener and attaches it to the layout's clickable views on the next rebind pass. The
 * protected constructor takes the resolved views in a fixed order and keeps them in final fields.
 * The inflate overloads and bind go through ViewDataBinding with the default binding component,
 * keyed by R.layout.vip_buy_fragment_layout.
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
import com.cybevia.view.NoticeTextView;

public abstract class VipBuyFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView cbAli;

  @NonNull
  public final ImageView cbWx;

  @NonNull
  public final ImageView cbZd;

  @NonNull
  public final ImageView ivVipType;

  @NonNull
  public final LinearLayout llQyVip;

  @NonNull
  public final LinearLayout llUploadQuestion;

  /**
   * Typed as a LinearLayout; the subclass casts slot 11 to that class.
   */
  @NonNull
  public final LinearLayout marqueeView;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvQy;

  @NonNull
  public final TextView tvAlipayLine;

  @NonNull
  public final TextView tvBtnPayTip;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimePrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTipsZd;

  @NonNull
  public final TextView tvVipQyCount;

  @NonNull
  public final TextView tvWxLine;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final LinearLayout vBtnPay;

  @NonNull
  public final LinearLayout vCoupon;

  @NonNull
  public final LinearLayout vPayAli;

  @NonNull
  public final LinearLayout vPayWx;

  @NonNull
  public final LinearLayout vPayZd;

  @NonNull
  public final TextView vZd;

  /**
   * Typed as com.cybevia.view.NoticeTextView, so the view at slot 10 in the layout must be that
   * class for the cast in the subclass to succeed.
   */
  @NonNull
  public final NoticeTextView vipNotice;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The parameter order is positional, so each argument must line up with the cast at the same
   * position in the subclass constructor; reordering either side assigns views to the wrong
   * fields.
   */
  protected VipBuyFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, ImageView cbAli, ImageView cbWx, ImageView cbZd, ImageView ivVipType,
      LinearLayout llQyVip, LinearLayout llUploadQuestion, LinearLayout marqueeView,
      RecyclerView rvChannel, RecyclerView rvList, RecyclerView rvQy, TextView tvAlipayLine,
      TextView tvBtnPayTip, TextView tvCoupon, TextView tvPrice, TextView tvTimePrice,
      TextView tvTips, TextView tvTips1, TextView tvTips2, TextView tvTips3, TextView tvTipsZd,
      TextView tvVipQyCount, TextView tvWxLine, TextView tvYh, LinearLayout vBtnPay,
      LinearLayout vCoupon, LinearLayout vPayAli, LinearLayout vPayWx, LinearLayout vPayZd,
      TextView vZd, NoticeTextView vipNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cbAli = cbAli;
    this.cbWx = cbWx;
    this.cbZd = cbZd;
    this.ivVipType = ivVipType;
    this.llQyVip = llQyVip;
    this.llUploadQuestion = llUploadQuestion;
    this.marqueeView = marqueeView;
    this.rvChannel = rvChannel;
    this.rvList = rvList;
    this.rvQy = rvQy;
    this.tvAlipayLine = tvAlipayLine;
    this.tvBtnPayTip = tvBtnPayTip;
    this.tvCoupon = tvCoupon;
    this.tvPrice = tvPrice;
    this.tvTimePrice = tvTimePrice;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTipsZd = tvTipsZd;
    this.tvVipQyCount = tvVipQyCount;
    this.tvWxLine = tvWxLine;
    this.tvYh = tvYh;
    this.vBtnPay = vBtnPay;
    this.vCoupon = vCoupon;
    this.vPayAli = vPayAli;
    this.vPayWx = vPayWx;
    this.vPayZd = vPayZd;
    this.vZd = vZd;
    this.vipNotice = vipNotice;
  }

  /**
   * The implementation stores the listener, marks the click flag, notifies property id 1 and
   * schedules a rebind pass. The views only pick up the change when that pass runs.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever setClick last stored, which is null until a listener is set.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static VipBuyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VipBuyFragmentLayoutBinding>inflateInternal(inflater, R.layout.vip_buy_fragment_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static VipBuyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<VipBuyFragmentLayoutBinding>inflateInternal(inflater, R.layout.vip_buy_fragment_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that has already been inflated. The cast holds only when the view came from
   * vip_buy_fragment_layout.
   */
  @NonNull
  public static VipBuyFragmentLayoutBinding bind(@NonNull View view) {
    return (VipBuyFragmentLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_buy_fragment_layout);
  }
}
