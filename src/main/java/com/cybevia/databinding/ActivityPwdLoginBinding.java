/*
 * Gives typed, final access to the four views of R.layout.activity_pwd_login: phone and password
 * fields, a submit TextView and a toolbar. Callers get an instance either by inflating the layout
 * through one of the inflate overloads or by wrapping an existing root with bind. Both routes go
 * through the default DataBindingComponent.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ActivityPwdLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final TextView loginSubmit;

  @NonNull
  public final Toolbar loginToolbar;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the arguments must arrive in this exact
   * order because several share the EditText type.
   */
  protected ActivityPwdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText loginPhone, EditText loginPwd, TextView loginSubmit, Toolbar loginToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.loginSubmit = loginSubmit;
    this.loginToolbar = loginToolbar;
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_pwd_login into root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ActivityPwdLoginBinding>inflateInternal(inflater, R.layout.activity_pwd_login, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return ViewDataBinding.<ActivityPwdLoginBinding>inflateInternal(inflater, R.layout.activity_pwd_login, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwdLoginBinding bind(@NonNull View view) {
    // view is expected to be the root of activity_pwd_login, whose layout id picks the binding
    // class.
    return (ActivityPwdLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pwd_login);
  }
}
