/*
 * Binds the activity_set_pwd_two layout to typed view references: two password fields, a toolbar
 * and a submit text view. The constructor fills these public final fields once, from views a
 * subclass has already located. Callers get instances through the static inflate and bind methods,
 * which hand the layout resource and the default binding component to the data binding library so
 * it can build the concrete subclass.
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

public abstract class ActivitySetPwdTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRePwd;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final TextView tvSubmit;

  protected ActivitySetPwdTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwd,
      EditText etRePwd,
      Toolbar loginToolbar,
      TextView tvSubmit) {
    // The base class sizes its table of observable-field listeners from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.etRePwd = etRePwd;
    this.loginToolbar = loginToolbar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivitySetPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the layout's root view, and
    // the new hierarchy is not added to it.
    return ViewDataBinding.<ActivitySetPwdTwoBinding>inflateInternal(inflater, R.layout.activity_set_pwd_two, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPwdTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root view gets no parent-derived layout params and stays
    // detached.
    return ViewDataBinding.<ActivitySetPwdTwoBinding>inflateInternal(inflater, R.layout.activity_set_pwd_two, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPwdTwoBinding bind(@NonNull View view) {
    // The library returns the base binding type, hence the cast; view is expected to be the root
    // of an inflated activity_set_pwd_two hierarchy.
    return (ActivitySetPwdTwoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set_pwd_two);
  }
}
