/*
 * Typed data-binding access to the activity_band_email layout, exposing two EditTexts, a Toolbar
 * and two TextViews as final fields. A subclass locates those views and passes them to the
 * protected constructor, which assigns them once. Callers reach an instance through the static
 * inflate overloads or bind, each of which uses the default binding component and returns the
 * subclass as this type.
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

public abstract class ActivityBandEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters come in field-name order; the subclass passes each view in this order from
   * whichever slot holds it.
   */
  protected ActivityBandEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      EditText etEmail,
      Toolbar toolbar,
      TextView tvGetCode,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityBandEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityBandEmailBinding>inflateInternal(inflater, R.layout.activity_band_email, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBandEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBandEmailBinding>inflateInternal(inflater, R.layout.activity_band_email, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBandEmailBinding bind(@NonNull View view) {
    // Works only on a view inflated from activity_band_email; the result is cast to this type.
    return (ActivityBandEmailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_band_email);
  }
}
