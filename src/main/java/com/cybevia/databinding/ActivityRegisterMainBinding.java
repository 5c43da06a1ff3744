/*
 * Holds the fourteen views of R.layout.activity_register_main and one bindable click listener,
 * mClick. The concrete subclass supplies the views in constructor order and implements setClick,
 * which stores the listener and schedules a rebind that wires it onto the clickable views.
 * Instances come from the inflate overloads or from bind on an existing root, all through the
 * default DataBindingComponent.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ActivityRegisterMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final ImageView ivImageCode;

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
  public final EditText loginPwd;

  @NonNull
  public final EditText loginPwd1;

  @NonNull
  public final TextView loginSubmit;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final TextView toLogin;

  @NonNull
  public final TextView tvInvite;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Fourteen views arrive in alphabetical field order, which differs from their slot order in the
   * subclass's mapping array.
   */
  protected ActivityRegisterMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etImageCode, ImageView ivImageCode, TextView loginAgreement, CheckBox loginCheck,
      EditText loginCode, TextView loginGet, EditText loginInvite, EditText loginPhone,
      EditText loginPwd, EditText loginPwd1, TextView loginSubmit, Toolbar loginToolbar,
      TextView toLogin, TextView tvInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etImageCode = etImageCode;
    this.ivImageCode = ivImageCode;
    this.loginAgreement = loginAgreement;
    this.loginCheck = loginCheck;
    this.loginCode = loginCode;
    this.loginGet = loginGet;
    this.loginInvite = loginInvite;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.loginPwd1 = loginPwd1;
    this.loginSubmit = loginSubmit;
    this.loginToolbar = loginToolbar;
    this.toLogin = toLogin;
    this.tvInvite = tvInvite;
  }

  /**
   * The subclass stores the listener, marks its dirty bit and requests a rebind; the listener is
   * not applied to views at once.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last value given to setClick, or null if none was set.
    return mClick;
  }

  @NonNull
  public static ActivityRegisterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_register_main into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityRegisterMainBinding>inflateInternal(inflater, R.layout.activity_register_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityRegisterMainBinding>inflateInternal(inflater, R.layout.activity_register_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterMainBinding bind(@NonNull View view) {
    // view must be the root of activity_register_main; the cast matches the binding that layout id
    // produces.
    return (ActivityRegisterMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_register_main);
  }
}
