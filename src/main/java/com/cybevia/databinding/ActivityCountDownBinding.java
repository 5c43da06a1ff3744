/*
 * Gives typed access to the activity_count_down layout. Both inflate overloads and bind hand the
 * layout id and the default binding component to ViewDataBinding, which builds the concrete
 * binding. It exposes no view fields or variables, so only the root view from the base class is
 * available to callers.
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

public abstract class ActivityCountDownBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here because it observes no values.
   */
  protected ActivityCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCountDownBinding>inflateInternal(inflater, R.layout.activity_count_down, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToRoot false, so the returned root has no parent and has not
    // been added to any view group.
    return ViewDataBinding.<ActivityCountDownBinding>inflateInternal(inflater, R.layout.activity_count_down, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountDownBinding bind(@NonNull View view) {
    // The cast assumes the default component resolves this layout id to a subclass of this type.
    return (ActivityCountDownBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_count_down);
  }
}
