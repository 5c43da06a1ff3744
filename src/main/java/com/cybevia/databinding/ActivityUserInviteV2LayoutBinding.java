/*
 * Declares the typed binding for the activity_user_invite_v2_layout layout, which has no named
 * views or variables. It offers two inflate factories and a bind lookup, all through the default
 * DataBindingComponent.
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

public abstract class ActivityUserInviteV2LayoutBinding extends ViewDataBinding {
  protected ActivityUserInviteV2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserInviteV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the supplied parent; when attachToRoot is true, the inflated view
    // is added to that parent.
    return ViewDataBinding.<ActivityUserInviteV2LayoutBinding>inflateInternal(inflater, R.layout.activity_user_invite_v2_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInviteV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<ActivityUserInviteV2LayoutBinding>inflateInternal(inflater, R.layout.activity_user_invite_v2_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInviteV2LayoutBinding bind(@NonNull View view) {
    // Finds the binding of a view already inflated from activity_user_invite_v2_layout, matched by
    // the layout id.
    return (ActivityUserInviteV2LayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_invite_v2_layout);
  }
}
