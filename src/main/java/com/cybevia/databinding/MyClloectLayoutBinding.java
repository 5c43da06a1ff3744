/*
 * Wraps the my_clloect_layout resource, which exposes no child view fields. inflate creates a new
 * tree with its binding, and bind returns a binding for a view that already holds this layout.
 * Each passes the default binding component to ViewDataBinding, which builds the concrete
 * subclass.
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

public abstract class MyClloectLayoutBinding extends ViewDataBinding {
  protected MyClloectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyClloectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MyClloectLayoutBinding>inflateInternal(inflater, R.layout.my_clloect_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static MyClloectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MyClloectLayoutBinding>inflateInternal(inflater, R.layout.my_clloect_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyClloectLayoutBinding bind(@NonNull View view) {
    return (MyClloectLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.my_clloect_layout);
  }
}
