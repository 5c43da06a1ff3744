/*
 * Gives typed access to the activity_web_layout view tree. The static inflate methods create the
 * views and their binding together, and bind attaches a binding to views already inflated from
 * that layout. No child views or variables are exposed, so callers mostly use the root.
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

public abstract class ActivityWebLayoutBinding extends ViewDataBinding {
  protected ActivityWebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWebLayoutBinding>inflateInternal(inflater, R.layout.activity_web_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and does not attach, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWebLayoutBinding>inflateInternal(inflater, R.layout.activity_web_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebLayoutBinding bind(@NonNull View view) {
    return (ActivityWebLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_layout);
  }
}
