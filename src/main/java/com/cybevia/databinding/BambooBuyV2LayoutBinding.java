/*
 * Exposes typed references to the views of the bamboo_buy_v2_layout resource and one bindable
 * click listener, with static entry points that inflate or bind that layout through the library's
 * default component. The constructor receives every view already located, so each field is set
 * once and never changes. The concrete subclass decides how a listener passed to setClick reaches
 * the views. Callers get an instance through inflate or bind and may call setClick at any time
 * afterwards, because the listener is applied on the next binding pass rather than at once.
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

public abstract class BambooBuyV2LayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null. It is filled once from the constructor argument of the
   * same name and reused for the binding's whole lifetime.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView cbAli;

  @NonNull
  public final ImageView cbWx;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlipayLine;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWxLine;

  @NonNull
  public final TextView tvZdCount;

  @NonNull
  public final LinearLayout vBtnPay;

  @NonNull
  public final LinearLayout vCoupon;

  @NonNull
  public final LinearLayout vPayAli;

  @NonNull
  public final LinearLayout vPayWx;

  /**
   * Holds the listener for getClick and for the subclass's binding pass. It stays null until
   * setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected BambooBuyV2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, ImageView cbAli, ImageView cbWx, RecyclerView rvChannel, RecyclerView rvList,
      Toolbar toolbar, TextView tvAlipayLine, TextView tvCoupon, TextView tvRecord, TextView tvTips,
      TextView tvWxLine, TextView tvZdCount, LinearLayout vBtnPay, LinearLayout vCoupon,
      LinearLayout vPayAli, LinearLayout vPayWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cbAli = cbAli;
    this.cbWx = cbWx;
    this.rvChannel = rvChannel;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvAlipayLine = tvAlipayLine;
    this.tvCoupon = tvCoupon;
    this.tvRecord = tvRecord;
    this.tvTips = tvTips;
    this.tvWxLine = tvWxLine;
    this.tvZdCount = tvZdCount;
    this.vBtnPay = vBtnPay;
    this.vCoupon = vCoupon;
    this.vPayAli = vPayAli;
    this.vPayWx = vPayWx;
  }

  /**
   * Implementations store the listener and decide whether the views are refreshed. A null listener
   * is allowed.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static BambooBuyV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BambooBuyV2LayoutBinding>inflateInternal(inflater, R.layout.bamboo_buy_v2_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and attachToRoot false, so the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static BambooBuyV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BambooBuyV2LayoutBinding>inflateInternal(inflater, R.layout.bamboo_buy_v2_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BambooBuyV2LayoutBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of this layout.
    return (BambooBuyV2LayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bamboo_buy_v2_layout);
  }
}
