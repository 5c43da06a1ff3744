/*
 * Gives typed entry points for the activity_exchange_cdk layout. Both inflate overloads and bind
 * hand the layout id and the default binding component to ViewDataBinding, which creates the
 * concrete binding. There are no view fields or variables, so callers work only with the root view
 * held by the base class.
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

public abstract class ActivityExchangeCdkBinding extends ViewDataBinding {
  protected ActivityExchangeCdkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 here because it observes no values.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityExchangeCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityExchangeCdkBinding>inflateInternal(inflater, R.layout.activity_exchange_cdk, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeCdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root still has to be attached by
    // the caller.
    return ViewDataBinding.<ActivityExchangeCdkBinding>inflateInternal(inflater, R.layout.activity_exchange_cdk, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeCdkBinding bind(@NonNull View view) {
    // The cast relies on the default component mapping this layout id to a subclass of this type.
    return (ActivityExchangeCdkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_exchange_cdk);
  }
}
