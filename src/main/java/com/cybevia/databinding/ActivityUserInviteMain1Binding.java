/*
 * Declares the typed binding for the activity_user_invite_main1 layout, which exposes no views or
 * variables, and supplies static factories that inflate or bind it through the default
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

public abstract class ActivityUserInviteMain1Binding extends ViewDataBinding {
  protected ActivityUserInviteMain1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserInviteMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent; attachToRoot decides whether the new view is added to that
    // parent.
    return ViewDataBinding.<ActivityUserInviteMain1Binding>inflateInternal(inflater, R.layout.activity_user_invite_main1, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInviteMain1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached, and the inflater applies no container layout
    // params to the root element.
    return ViewDataBinding.<ActivityUserInviteMain1Binding>inflateInternal(inflater, R.layout.activity_user_invite_main1, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInviteMain1Binding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout, keyed by the layout id.
    return (ActivityUserInviteMain1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_invite_main1);
  }
}
