/*
 * Holds the eight views of R.layout.activity_set_pwd_one and a bindable click listener, mClick.
 * The subclass supplies the views, three of which take the click, and implements setClick to store
 * the listener and schedule a rebind that attaches it. Instances come from inflate or bind, both
 * with the default DataBindingComponent.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ActivitySetPwdOneBinding extends ViewDataBinding {
  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Changed only through setClick; getClick reads it back.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters are in alphabetical field order, and four share type EditText or TextView, so the
   * subclass's order must match exactly.
   */
  protected ActivitySetPwdOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCode, EditText edEmail, EditText etImageCode, TextView getCode,
      ImageView ivImageCode, Toolbar loginToolbar, TextView tvSubmit, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.edEmail = edEmail;
    this.etImageCode = etImageCode;
    this.getCode = getCode;
    this.ivImageCode = ivImageCode;
    this.loginToolbar = loginToolbar;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  /**
   * Stores the listener and requests a rebind; the views receive it when executeBindings runs.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Null until setClick is given a listener.
    return mClick;
  }

  @NonNull
  public static ActivitySetPwdOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySetPwdOneBinding>inflateInternal(inflater, R.layout.activity_set_pwd_one, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPwdOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return ViewDataBinding.<ActivitySetPwdOneBinding>inflateInternal(inflater, R.layout.activity_set_pwd_one, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPwdOneBinding bind(@NonNull View view) {
    // The layout id selects the binding class; view must be that layout's root.
    return (ActivitySetPwdOneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set_pwd_one);
  }
}
