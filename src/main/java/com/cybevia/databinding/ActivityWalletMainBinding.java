/*
 * Declares the typed binding for the activity_wallet_main layout, which exposes no views or
 * variables, and supplies inflate and bind factories that use the default DataBindingComponent.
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

public abstract class ActivityWalletMainBinding extends ViewDataBinding {
  protected ActivityWalletMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the supplied parent; attachToRoot controls whether the result is added to it.
    return ViewDataBinding.<ActivityWalletMainBinding>inflateInternal(inflater, R.layout.activity_wallet_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, returning a detached root.
    return ViewDataBinding.<ActivityWalletMainBinding>inflateInternal(inflater, R.layout.activity_wallet_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletMainBinding bind(@NonNull View view) {
    // Finds the binding of a view already inflated from activity_wallet_main, using that layout
    // id.
    return (ActivityWalletMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallet_main);
  }
}
