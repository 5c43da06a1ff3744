/*
 * Gives typed entry points for the activity_confirm_order layout. Both inflate overloads and bind
 * pass that layout id and the default binding component to ViewDataBinding, which builds the
 * concrete binding. No view fields or variables are declared, so callers reach the layout only
 * through the root view of the base class.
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

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable values the binding watches; the concrete
   * subclass passes 0.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form called with a null parent and attachToRoot false, so the
    // inflated view is returned detached from any parent.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    // The cast relies on the default component mapping this layout id to a subclass of this type.
    return (ActivityConfirmOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_confirm_order);
  }
}
