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

/**
 * Typed data-binding access to the activity_bind_phone layout, exposing two EditTexts, two
 * TextViews and a Toolbar, all named with a login prefix. The protected constructor receives those
 * views from a subclass and stores each one once in a final field. The static inflate and bind
 * factories build that subclass with the default binding component, so callers reach the views by
 * field instead of by id lookup.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText loginCode;

  @NonNull
  public final TextView loginGet;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final TextView loginSubmit;

  @NonNull
  public final Toolbar loginToolbar;

  /**
   * Views come in alphabetical field order; the subclass reorders its slots to match.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText loginCode, TextView loginGet, EditText loginPhone, TextView loginSubmit,
      Toolbar loginToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginCode = loginCode;
    this.loginGet = loginGet;
    this.loginPhone = loginPhone;
    this.loginSubmit = loginSubmit;
    this.loginToolbar = loginToolbar;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate; a null root gives no layout params.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    // The view must come from activity_bind_phone, and the result is cast to this binding type.
    return (ActivityBindPhoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bind_phone);
  }
}
