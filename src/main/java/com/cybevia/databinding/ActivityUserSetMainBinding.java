/*
 * Holds typed references to the views of the activity_user_set_main layout, plus one bindable
 * click listener. Static inflate and bind factories give that layout id to ViewDataBinding, which
 * returns a concrete subclass whose constructor fills the fields. The listener field is shared
 * with the subclass, which sets it in setOnClick, while getOnClick here reads it back.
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
 * Abstract: the instance actually returned is the concrete subclass, which implements setOnClick
 * and the rebind hooks.
 */
public abstract class ActivityUserSetMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SuperTextView setExit;

  @NonNull
  public final LinearLayout setHide;

  @NonNull
  public final TextView setTitle;

  @NonNull
  public final Toolbar setToolbar;

  @NonNull
  public final LinearLayout setUpdate;

  @NonNull
  public final TextView setUpdateCode;

  @NonNull
  public final TextView setUpdateTips;

  @NonNull
  public final LinearLayout setUser;

  @NonNull
  public final LinearLayout setZhuxiao;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final LinearLayout vEmail;

  @NonNull
  public final LinearLayout vInfo;

  @NonNull
  public final LinearLayout vPhone;

  @NonNull
  public final LinearLayout vPwd;

  /**
   * The click listener for this layout, null until set. It is protected so the subclass setter can
   * assign it.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Views arrive positionally; the subclass passes them in this exact order, so the signature and
   * that call must change together.
   */
  protected ActivityUserSetMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBind, ImageView ivPhone, ImageView ivTop, LinearLayout llContent,
      SuperTextView setExit, LinearLayout setHide, TextView setTitle, Toolbar setToolbar,
      LinearLayout setUpdate, TextView setUpdateCode, TextView setUpdateTips, LinearLayout setUser,
      LinearLayout setZhuxiao, TextView tvEmail, TextView tvInfo, TextView tvPhone,
      TextView tvSetPwd, LinearLayout vEmail, LinearLayout vInfo, LinearLayout vPhone,
      LinearLayout vPwd) {
    // The base constructor receives the number of observable fields the layout watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBind = ivBind;
    this.ivPhone = ivPhone;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.setExit = setExit;
    this.setHide = setHide;
    this.setTitle = setTitle;
    this.setToolbar = setToolbar;
    this.setUpdate = setUpdate;
    this.setUpdateCode = setUpdateCode;
    this.setUpdateTips = setUpdateTips;
    this.setUser = setUser;
    this.setZhuxiao = setZhuxiao;
    this.tvEmail = tvEmail;
    this.tvInfo = tvInfo;
    this.tvPhone = tvPhone;
    this.tvSetPwd = tvSetPwd;
    this.vEmail = vEmail;
    this.vInfo = vInfo;
    this.vPhone = vPhone;
    this.vPwd = vPwd;
  }

  /**
   * The subclass implementation only stores the value in mOnClick; passing null clears it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the last listener set, or null.
    return mOnClick;
  }

  @NonNull
  public static ActivityUserSetMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityUserSetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityUserSetMainBinding>inflateInternal(inflater, R.layout.activity_user_set_main, null, false, component);
  }

  @NonNull
  public static ActivityUserSetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityUserSetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityUserSetMainBinding>inflateInternal(inflater, R.layout.activity_user_set_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSetMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityUserSetMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding class; the cast narrows the base return type.
    return (ActivityUserSetMainBinding)bind(component, view, R.layout.activity_user_set_main);
  }
}
