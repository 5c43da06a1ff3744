/*
 * Typed access to 28 views of activity_login_main and to one bindable click listener. Each view
 * field is final and is set once by the protected constructor. The subclass passes the views in
 * alphabetical order of field name after it walks the inflated tree. The listener lives in
 * mOnClick: the abstract setOnClick decides how it is stored, and getOnClick reads it back. The
 * static inflate and bind factories return this abstract type, while the object created is the
 * concrete subclass that the data binding library registers for the layout.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.cybevia.view.RoundedImageView;

public abstract class ActivityLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnType1;

  @NonNull
  public final TextView btnType2;

  @NonNull
  public final TextView btnType3;

  @NonNull
  public final LinearLayout clPwd;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final ImageView ivCheckPwd;

  @NonNull
  public final RoundedImageView ivImageCode;

  @NonNull
  public final TextView loginAgreement;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final TextView loginGet;

  @NonNull
  public final EditText loginInvite;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginPhone1;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final TextView loginQq;

  @NonNull
  public final TextView loginSubmit;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final TextView loginVersion;

  @NonNull
  public final TextView loginWx;

  @NonNull
  public final TextView toForget;

  @NonNull
  public final TextView toRegister;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final LinearLayout vCodeType;

  @NonNull
  public final LinearLayout vPwdType;

  @NonNull
  public final LinearLayout vQuickType;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * This parameter list must stay in step with the subclass call, which passes casts of specific
   * indices of the bindings array. Reordering either side silently wires a field to the wrong view
   * when the two views share a type.
   */
  protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnType1, TextView btnType2, TextView btnType3, LinearLayout clPwd,
      EditText etImageCode, ImageView ivCheckPwd, RoundedImageView ivImageCode,
      TextView loginAgreement, CheckBox loginCheck, EditText loginCode, TextView loginGet,
      EditText loginInvite, EditText loginPhone, EditText loginPhone1, EditText loginPwd,
      TextView loginQq, TextView loginSubmit, Toolbar loginToolbar, TextView loginVersion,
      TextView loginWx, TextView toForget, TextView toRegister, TextView tvInvite,
      TextView tvPwdLogin, TextView tvSetPwd, LinearLayout vCodeType, LinearLayout vPwdType,
      LinearLayout vQuickType) {
    // Registers the binding with the base class before any field is assigned. The local field
    // count tells it how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnType1 = btnType1;
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
    this.clPwd = clPwd;
    this.etImageCode = etImageCode;
    this.ivCheckPwd = ivCheckPwd;
    this.ivImageCode = ivImageCode;
    this.loginAgreement = loginAgreement;
    this.loginCheck = loginCheck;
    this.loginCode = loginCode;
    this.loginGet = loginGet;
    this.loginInvite = loginInvite;
    this.loginPhone = loginPhone;
    this.loginPhone1 = loginPhone1;
    this.loginPwd = loginPwd;
    this.loginQq = loginQq;
    this.loginSubmit = loginSubmit;
    this.loginToolbar = loginToolbar;
    this.loginVersion = loginVersion;
    this.loginWx = loginWx;
    this.toForget = toForget;
    this.toRegister = toRegister;
    this.tvInvite = tvInvite;
    this.tvPwdLogin = tvPwdLogin;
    this.tvSetPwd = tvSetPwd;
    this.vCodeType = vCodeType;
    this.vPwdType = vPwdType;
    this.vQuickType = vQuickType;
  }

  /**
   * Subclass hook for the listener. The concrete binding decides whether setting it marks anything
   * dirty.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated tree.
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginMainBinding bind(@NonNull View view) {
    // The cast holds because the mapper returns the binding class registered for
    // activity_login_main.
    return (ActivityLoginMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_main);
  }
}
