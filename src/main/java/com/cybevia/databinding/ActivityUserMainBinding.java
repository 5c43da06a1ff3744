/*
 * Holds typed references to the views of the activity_user_main layout, plus one bindable click
 * listener. The static inflate and bind factories pass that layout id to ViewDataBinding, which
 * builds the concrete subclass and fills the view fields through the protected constructor. The
 * listener lives in a protected field: the subclass writes it through setOnClick, and callers read
 * it back with getOnClick.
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

import com.coorchice.library.SuperTextView;
import com.cybevia.R;

/**
 * Abstract because setOnClick and the rebinding hooks are supplied by the concrete subclass that
 * inflateInternal and bind return.
 */
public abstract class ActivityUserMainBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnBuy;

  @NonNull
  public final LinearLayout feedBack;

  @NonNull
  public final TextView freeDuration;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SuperTextView tvVip;

  @NonNull
  public final LinearLayout userCollect;

  @NonNull
  public final LinearLayout userFrom;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final LinearLayout userHistory;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userNotice;

  @NonNull
  public final ImageView userRight;

  @NonNull
  public final LinearLayout userService;

  @NonNull
  public final ImageView userSet;

  @NonNull
  public final LinearLayout userShare;

  @NonNull
  public final LinearLayout userTime;

  @NonNull
  public final TextView userTitle;

  @NonNull
  public final Toolbar userToolbar;

  @NonNull
  public final LinearLayout v1;

  @NonNull
  public final LinearLayout v2;

  /**
   * Holds the layout's click listener. It is null until setOnClick runs, and only the subclass
   * assigns it.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Parameter order is fixed: the subclass passes the views in exactly this order, so reordering
   * here without changing the caller would swap views between fields of the same type.
   */
  protected ActivityUserMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnBuy, LinearLayout feedBack, TextView freeDuration, ImageView ivTop,
      TextView tvCopy, TextView tvService, TextView tvTime, SuperTextView tvVip,
      LinearLayout userCollect, LinearLayout userFrom, ImageView userHeader,
      LinearLayout userHistory, TextView userName, LinearLayout userNotice, ImageView userRight,
      LinearLayout userService, ImageView userSet, LinearLayout userShare, LinearLayout userTime,
      TextView userTitle, Toolbar userToolbar, LinearLayout v1, LinearLayout v2) {
    // Java requires the super call first; _localFieldCount is the number of observable fields the
    // base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.feedBack = feedBack;
    this.freeDuration = freeDuration;
    this.ivTop = ivTop;
    this.tvCopy = tvCopy;
    this.tvService = tvService;
    this.tvTime = tvTime;
    this.tvVip = tvVip;
    this.userCollect = userCollect;
    this.userFrom = userFrom;
    this.userHeader = userHeader;
    this.userHistory = userHistory;
    this.userName = userName;
    this.userNotice = userNotice;
    this.userRight = userRight;
    this.userService = userService;
    this.userSet = userSet;
    this.userShare = userShare;
    this.userTime = userTime;
    this.userTitle = userTitle;
    this.userToolbar = userToolbar;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Implementations store the listener in mOnClick; a null argument clears it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns whatever was last set, or null if setOnClick was never called.
    return mOnClick;
  }

  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's process-wide default component, which may be null when none has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view tree; the caller must add the
    // returned root to a window or container itself.
    return ViewDataBinding.<ActivityUserMainBinding>inflateInternal(inflater, R.layout.activity_user_main, null, false, component);
  }

  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but the parent is available for layout parameters, with the
    // default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as being returned in
    // the binding.
    return ViewDataBinding.<ActivityUserMainBinding>inflateInternal(inflater, R.layout.activity_user_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMainBinding bind(@NonNull View view) {
    // Builds a binding over a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityUserMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id
    // tells it which binding class to build.
    return (ActivityUserMainBinding)bind(component, view, R.layout.activity_user_main);
  }
}
