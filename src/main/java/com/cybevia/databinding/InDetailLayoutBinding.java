/*
 * Wraps the in_detail_layout resource, which exposes no named child views. Both inflate methods
 * build a new view tree with its binding, and bind attaches a binding to a view that already holds
 * this layout. All three go through ViewDataBinding with the app's default binding component, and
 * the concrete subclass sets up the views.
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

public abstract class InDetailLayoutBinding extends ViewDataBinding {
  protected InDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static InDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<InDetailLayoutBinding>inflateInternal(inflater, R.layout.in_detail_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<InDetailLayoutBinding>inflateInternal(inflater, R.layout.in_detail_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InDetailLayoutBinding bind(@NonNull View view) {
    return (InDetailLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.in_detail_layout);
  }
}
