/*
 * Declares the typed binding for the activity_user_invite_main layout, with no view fields or
 * variables. Its static methods inflate the layout or find the binding of an existing view, each
 * using the default DataBindingComponent.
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

public abstract class ActivityUserInviteMainBinding extends ViewDataBinding {
  protected ActivityUserInviteMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserInviteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attachToRoot flag go straight to inflation, so the caller controls
    // whether the view is added to the parent.
    return ViewDataBinding.<ActivityUserInviteMainBinding>inflateInternal(inflater, R.layout.activity_user_invite_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInviteMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the three-argument form, with a null parent and no attaching.
    return ViewDataBinding.<ActivityUserInviteMainBinding>inflateInternal(inflater, R.layout.activity_user_invite_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInviteMainBinding bind(@NonNull View view) {
    // Finds the binding for a view that was already inflated from activity_user_invite_main, using
    // that layout id.
    return (ActivityUserInviteMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_invite_main);
  }
}
