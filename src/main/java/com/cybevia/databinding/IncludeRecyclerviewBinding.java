/*
 * Wraps the include_recyclerview resource, whose root is a RecyclerView and which exposes no extra
 * fields. inflate creates the view tree and binding in one step, and bind adopts an existing view
 * of that layout. Both use the default binding component through ViewDataBinding's internal
 * helpers.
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

public abstract class IncludeRecyclerviewBinding extends ViewDataBinding {
  protected IncludeRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IncludeRecyclerviewBinding>inflateInternal(inflater, R.layout.include_recyclerview, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IncludeRecyclerviewBinding>inflateInternal(inflater, R.layout.include_recyclerview, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an include_recyclerview tree; the result is cast to this type
   * from the base bind helper.
   */
  @NonNull
  public static IncludeRecyclerviewBinding bind(@NonNull View view) {
    return (IncludeRecyclerviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_recyclerview);
  }
}
