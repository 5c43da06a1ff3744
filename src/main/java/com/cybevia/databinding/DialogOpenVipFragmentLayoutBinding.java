/*
 * Exposes typed references to the views of the dialog_open_vip_fragment_layout resource and one
 * bindable click listener, with static entry points that inflate or bind that layout through the
 * library's default component. The constructor receives every view already located, so each field
 * is set once and never changes. The subclass decides which views get the listener passed to
 * setClick and when. Callers obtain an instance, then call setClick, and the listener reaches the
 * views on the next binding pass.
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

public abstract class DialogOpenVipFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null. It is assigned once from the constructor argument of
   * the same name and kept for the binding's lifetime.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView cbAli;

  @NonNull
  public final ImageView cbWx;

  @NonNull
  public final ImageView cbZd;

  @NonNull
  public final LinearLayout llUploadQuestion;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAlipayLine;

  @NonNull
  public final TextView tvWxLine;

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

  /**
   * Listener returned by getClick and read by the subclass's binding pass. It stays null until
   * setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogOpenVipFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, ImageView cbAli, ImageView cbWx, ImageView cbZd,
      LinearLayout llUploadQuestion, RecyclerView rvChannel, RecyclerView rvList,
      TextView tvAlipayLine, TextView tvWxLine, LinearLayout vBtnPay, LinearLayout vCoupon,
      LinearLayout vPayAli, LinearLayout vPayWx, LinearLayout vPayZd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cbAli = cbAli;
    this.cbWx = cbWx;
    this.cbZd = cbZd;
    this.llUploadQuestion = llUploadQuestion;
    this.rvChannel = rvChannel;
    this.rvList = rvList;
    this.tvAlipayLine = tvAlipayLine;
    this.tvWxLine = tvWxLine;
    this.vBtnPay = vBtnPay;
    this.vCoupon = vCoupon;
    this.vPayAli = vPayAli;
    this.vPayWx = vPayWx;
    this.vPayZd = vPayZd;
  }

  /**
   * Implementations store the listener and schedule a refresh. A null listener is allowed.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogOpenVipFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogOpenVipFragmentLayoutBinding>inflateInternal(inflater, R.layout.dialog_open_vip_fragment_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and attachToRoot false, leaving the caller to
   * attach the returned root.
   */
  @NonNull
  public static DialogOpenVipFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogOpenVipFragmentLayoutBinding>inflateInternal(inflater, R.layout.dialog_open_vip_fragment_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenVipFragmentLayoutBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of this layout.
    return (DialogOpenVipFragmentLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_open_vip_fragment_layout);
  }
}
