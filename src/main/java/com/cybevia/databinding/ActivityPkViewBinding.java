/*
 * Typed handle for activity_pk_view with no view fields and no variables. The two inflate
 * overloads differ only in whether a parent and an attach choice are supplied, and bind wraps a
 * root that is already inflated. All three go through ViewDataBinding with the default binding
 * component and return the subclass registered for this layout.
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

public abstract class ActivityPkViewBinding extends ViewDataBinding {
  protected ActivityPkViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPkViewBinding>inflateInternal(inflater, R.layout.activity_pk_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPkViewBinding>inflateInternal(inflater, R.layout.activity_pk_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPkViewBinding bind(@NonNull View view) {
    // The cast is to the abstract type, so callers never depend on the concrete class.
    return (ActivityPkViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pk_view);
  }
}
