/*
 * Holds typed references to the nine views of R.layout.activity_set_pwd: input fields for phone,
 * image code, code, password and repeated password, plus an image view, two TextViews and a
 * toolbar. The subclass passes them in constructor order after mapping the inflated tree. The
 * static inflate overloads and bind are the ways to get an instance, each through the default
 * DataBindingComponent.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final EditText loginRePwd;

  @NonNull
  public final TextView loginSubmit;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Five EditText parameters share one type, so swapping two arguments would compile yet bind the
   * wrong fields; the subclass must keep this order.
   */
  protected ActivitySetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etImageCode, ImageView ivImageCode, EditText loginCode, EditText loginPhone,
      EditText loginPwd, EditText loginRePwd, TextView loginSubmit, Toolbar loginToolbar,
      TextView tvGetCode) {
    // _localFieldCount goes to ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etImageCode = etImageCode;
    this.ivImageCode = ivImageCode;
    this.loginCode = loginCode;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.loginRePwd = loginRePwd;
    this.loginSubmit = loginSubmit;
    this.loginToolbar = loginToolbar;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_set_pwd into root and attaches only if attachToRoot is true.
    return ViewDataBinding.<ActivitySetPwdBinding>inflateInternal(inflater, R.layout.activity_set_pwd, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; the caller places the root view.
    return ViewDataBinding.<ActivitySetPwdBinding>inflateInternal(inflater, R.layout.activity_set_pwd, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View view) {
    // view must be the root of activity_set_pwd, since that layout id decides which binding is
    // built.
    return (ActivitySetPwdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set_pwd);
  }
}
