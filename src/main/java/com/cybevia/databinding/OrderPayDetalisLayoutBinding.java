/*
 * Binding for the order payment details layout. It exposes a Toolbar, two LinearLayout sections, a
 * QR code image with a refresh icon, a divider view and many text views for order, payment and
 * refund details, each as a final field. It also holds a bindable click listener, which layout
 * expressions read through getClick. The abstract setClick leaves it to the concrete subclass to
 * store the listener and apply it. inflate builds a new tree and its binding, and bind wraps an
 * existing one, both using the default binding component.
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

import com.cybevia.R;

public abstract class OrderPayDetalisLayoutBinding extends ViewDataBinding {
  /**
   * Section container for the order details; callers can show or hide it as a group.
   */
  @NonNull
  public final LinearLayout clJiagou;

  /**
   * Container for the QR code area, which groups ivQrc, the refresh icon and the save controls.
   */
  @NonNull
  public final LinearLayout clQrc;

  @NonNull
  public final ImageView ivQrc;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOpenTypeTips;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderExpireTime;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPayStatus;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderPayWay;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayExpirationTime;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvSaveQrc;

  @NonNull
  public final TextView tvSaveQrcTips;

  @NonNull
  public final TextView tvSure;

  /**
   * A plain View used as a divider, so it is typed as View rather than a specific widget.
   */
  @NonNull
  public final View viewLine;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters are in alphabetical field order. The subclass must pass each mapped view to the
   * right parameter; a wrong order puts the wrong view in a field or fails its cast.
   */
  protected OrderPayDetalisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clJiagou, LinearLayout clQrc, ImageView ivQrc, ImageView ivRefresh,
      Toolbar toolbar, TextView tvOpenTypeTips, TextView tvOrderCreateTime,
      TextView tvOrderExpireTime, TextView tvOrderMoney, TextView tvOrderName, TextView tvOrderNo,
      TextView tvOrderPayStatus, TextView tvOrderPayTime, TextView tvOrderPayWay,
      TextView tvOrderStatus, TextView tvPayExpirationTime, TextView tvRefundStatus,
      TextView tvRefundTime, TextView tvSaveQrc, TextView tvSaveQrcTips, TextView tvSure,
      View viewLine) {
    // Assigns each view only after the base class has stored the root and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.clJiagou = clJiagou;
    this.clQrc = clQrc;
    this.ivQrc = ivQrc;
    this.ivRefresh = ivRefresh;
    this.toolbar = toolbar;
    this.tvOpenTypeTips = tvOpenTypeTips;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderExpireTime = tvOrderExpireTime;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderName = tvOrderName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPayStatus = tvOrderPayStatus;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderPayWay = tvOrderPayWay;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayExpirationTime = tvPayExpirationTime;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundTime = tvRefundTime;
    this.tvSaveQrc = tvSaveQrc;
    this.tvSaveQrcTips = tvSaveQrcTips;
    this.tvSure = tvSure;
    this.viewLine = viewLine;
  }

  /**
   * The subclass decides how the listener is stored and when the views pick it up. Passing null is
   * allowed by the annotation.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever setClick last stored, or null if it was never called.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static OrderPayDetalisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderPayDetalisLayoutBinding>inflateInternal(inflater, R.layout.order_pay_detalis_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderPayDetalisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OrderPayDetalisLayoutBinding>inflateInternal(inflater, R.layout.order_pay_detalis_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an order_pay_detalis_layout tree; the base bind helper returns
   * the binding for that layout, cast to this type.
   */
  @NonNull
  public static OrderPayDetalisLayoutBinding bind(@NonNull View view) {
    return (OrderPayDetalisLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_pay_detalis_layout);
  }
}
