/*
 * Holds final references to the views of the fragment_new_mine layout and to three bindable
 * values: a click handler, a user bean and a member string. A generated subclass fills them in.
 * The static inflate and bind overloads pass the layout resource and a binding component to
 * ViewDataBinding, which returns a concrete subclass instance. That subclass then calls the
 * protected constructor with every view already cast and in a fixed parameter order. The getters
 * read the protected fields directly, while the abstract setters leave it to the subclass whether
 * a change marks the views for rebinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;
import com.cybevia.bean.UserInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Abstract because only the subclass knows the dirty flags and how views are bound, so it must
 * implement the three setters.
 */
public abstract class FragmentNewMineBinding extends ViewDataBinding {
  /**
   * Found only by id, so it never receives the click listener; the same holds for refresh,
   * rvServer, clMemberInfo and the other views the subclass maps by id.
   */
  @NonNull
  public final BannerViewPager bannerCoupon;

  /**
   * Tagged in the layout, so the subclass attaches the shared click listener to it on each rebind
   * of the handler.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clMemberInfo;

  @NonNull
  public final SuperTextView ivCouponBg;

  @NonNull
  public final ImageView ivCouponRightIcon;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNoSvipBg;

  @NonNull
  public final ImageView ivNoVipBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipStroke;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final ConstraintLayout noVipCard;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvServer;

  @NonNull
  public final SuperTextView svipOpen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChongzhiId;

  @NonNull
  public final TextView tvClientVersion;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final SuperTextView tvEditInfo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final SuperTextView tvHours;

  @NonNull
  public final TextView tvJfCount;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final SuperTextView tvMinute;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final SuperTextView tvSecond;

  /**
   * Typed as ImageView, so it takes drawables and click listeners but has no setText.
   */
  @NonNull
  public final ImageView tvSet;

  @NonNull
  public final TextView tvShequn;

  @NonNull
  public final TextView tvShilianTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWallet1;

  /**
   * Also an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvWalletRight;

  @NonNull
  public final TextView tvYjCount;

  @NonNull
  public final TextView tvYuming;

  @NonNull
  public final TextView tvZdCount;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userRight;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final LinearLayout v2;

  @NonNull
  public final ConstraintLayout v3;

  @NonNull
  public final ConstraintLayout v4;

  @NonNull
  public final ConstraintLayout v5;

  @NonNull
  public final TextView vFl;

  @NonNull
  public final LinearLayout vJf;

  @NonNull
  public final TextView vQq;

  @NonNull
  public final LinearLayout vTag;

  @NonNull
  public final ConstraintLayout vVip;

  @NonNull
  public final ConstraintLayout vWallet;

  @NonNull
  public final LinearLayout vYj;

  @NonNull
  public final LinearLayout vZd;

  @NonNull
  public final SuperTextView vipBuy;

  @NonNull
  public final ConstraintLayout vipCard;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final SuperTextView vipOpen;

  @NonNull
  public final SuperTextView vipSj;

  @NonNull
  public final TextView vipTag;

  @NonNull
  public final TextView vipTime;

  /**
   * This is bindable property number 1. The subclass fires notifyPropertyChanged(1) after each
   * change, and setVariable maps id 1 to it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Bindable, but the subclass's setItem only stores it: nothing is notified and no rebind
   * follows, so changing it alters no view.
   */
  @Bindable
  protected UserInfoBean mItem;

  /**
   * Same as mItem: stored by setMember and read back only through getMember.
   */
  @Bindable
  protected String mMember;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are tracked. It also
   * passes each view in exactly this parameter order. Swapping two arguments of the same type
   * would compile and bind the wrong view, while a type mismatch fails with ClassCastException at
   * the subclass's cast.
   */
  protected FragmentNewMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerCoupon, ConstraintLayout clCoupon, ConstraintLayout clMemberInfo,
      SuperTextView ivCouponBg, ImageView ivCouponRightIcon, ImageView ivHead, ImageView ivNoSvipBg,
      ImageView ivNoVipBg, ImageView ivTop, ImageView ivVip, ImageView ivVipStroke,
      LinearLayout llDown, ConstraintLayout noVipCard, SmartRefreshLayout refresh,
      RecyclerView rvServer, SuperTextView svipOpen, Toolbar toolbar, TextView tvChongzhiId,
      TextView tvClientVersion, TextView tvCouponTitle, TextView tvCouponValue,
      TextView tvDurationTime, SuperTextView tvEditInfo, TextView tvEmail, TextView tvFw,
      SuperTextView tvHours, TextView tvJfCount, TextView tvKefu, SuperTextView tvMinute,
      TextView tvNewVersion, TextView tvPhone, SuperTextView tvSecond, ImageView tvSet,
      TextView tvShequn, TextView tvShilianTitle, TextView tvUpdate, TextView tvVersion,
      TextView tvVip, TextView tvWallet1, ImageView tvWalletRight, TextView tvYjCount,
      TextView tvYuming, TextView tvZdCount, TextView userName, ImageView userRight,
      ConstraintLayout v1, LinearLayout v2, ConstraintLayout v3, ConstraintLayout v4,
      ConstraintLayout v5, TextView vFl, LinearLayout vJf, TextView vQq, LinearLayout vTag,
      ConstraintLayout vVip, ConstraintLayout vWallet, LinearLayout vYj, LinearLayout vZd,
      SuperTextView vipBuy, ConstraintLayout vipCard, TextView vipName, SuperTextView vipOpen,
      SuperTextView vipSj, TextView vipTag, TextView vipTime) {
    // The superclass keeps the component and root; each view field below is final and is set
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCoupon = bannerCoupon;
    this.clCoupon = clCoupon;
    this.clMemberInfo = clMemberInfo;
    this.ivCouponBg = ivCouponBg;
    this.ivCouponRightIcon = ivCouponRightIcon;
    this.ivHead = ivHead;
    this.ivNoSvipBg = ivNoSvipBg;
    this.ivNoVipBg = ivNoVipBg;
    this.ivTop = ivTop;
    this.ivVip = ivVip;
    this.ivVipStroke = ivVipStroke;
    this.llDown = llDown;
    this.noVipCard = noVipCard;
    this.refresh = refresh;
    this.rvServer = rvServer;
    this.svipOpen = svipOpen;
    this.toolbar = toolbar;
    this.tvChongzhiId = tvChongzhiId;
    this.tvClientVersion = tvClientVersion;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponValue = tvCouponValue;
    this.tvDurationTime = tvDurationTime;
    this.tvEditInfo = tvEditInfo;
    this.tvEmail = tvEmail;
    this.tvFw = tvFw;
    this.tvHours = tvHours;
    this.tvJfCount = tvJfCount;
    this.tvKefu = tvKefu;
    this.tvMinute = tvMinute;
    this.tvNewVersion = tvNewVersion;
    this.tvPhone = tvPhone;
    this.tvSecond = tvSecond;
    this.tvSet = tvSet;
    this.tvShequn = tvShequn;
    this.tvShilianTitle = tvShilianTitle;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.tvVip = tvVip;
    this.tvWallet1 = tvWallet1;
    this.tvWalletRight = tvWalletRight;
    this.tvYjCount = tvYjCount;
    this.tvYuming = tvYuming;
    this.tvZdCount = tvZdCount;
    this.userName = userName;
    this.userRight = userRight;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.vFl = vFl;
    this.vJf = vJf;
    this.vQq = vQq;
    this.vTag = vTag;
    this.vVip = vVip;
    this.vWallet = vWallet;
    this.vYj = vYj;
    this.vZd = vZd;
    this.vipBuy = vipBuy;
    this.vipCard = vipCard;
    this.vipName = vipName;
    this.vipOpen = vipOpen;
    this.vipSj = vipSj;
    this.vipTag = vipTag;
    this.vipTime = vipTime;
  }

  /**
   * The subclass stores the handler, sets dirty bit 0x1 and requests a rebind, after which every
   * tagged view gets the listener, or loses it if null is passed.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns whatever setClick stored last, or null before any call.
    return mClick;
  }

  /**
   * Null is accepted and stored as is.
   */
  public abstract void setItem(@Nullable UserInfoBean item);

  @Nullable
  public UserInfoBean getItem() {
    return mItem;
  }

  public abstract void setMember(@Nullable String member);

  @Nullable
  public String getMember() {
    return mMember;
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; the component travels untyped as Object into inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMineBinding>inflateInternal(inflater, R.layout.fragment_new_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, since the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMineBinding>inflateInternal(inflater, R.layout.fragment_new_mine, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of fragment_new_mine because that
   * layout id drives the lookup.
   */
  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for fragment_new_mine yielding a subclass of this type.
    return (FragmentNewMineBinding)bind(component, view, R.layout.fragment_new_mine);
  }
}
