/*
 * Gives typed access to the activity_exchange_success layout. Its two inflate overloads and bind
 * pass the layout id and the default binding component to ViewDataBinding, which builds the
 * concrete binding. It declares no view fields or variables, so only the root view from the base
 * class is available to callers.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ActivityExchangeSuccessBinding extends ViewDataBinding {
  protected ActivityExchangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes a local field count of 0 because it observes no values.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityExchangeSuccessBinding>inflateInternal(inflater, R.layout.activity_exchange_success, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root comes back without a parent.
    return ViewDataBinding.<ActivityExchangeSuccessBinding>inflateInternal(inflater, R.layout.activity_exchange_success, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeSuccessBinding bind(@NonNull View view) {
    // The cast expects the default component to map this layout id to a subclass of this type.
    return (ActivityExchangeSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_exchange_success);
  }
}
