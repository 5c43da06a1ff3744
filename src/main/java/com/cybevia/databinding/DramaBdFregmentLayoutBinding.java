/*
 * Gives typed access to the drama_bd_fregment_layout resource through its root alone, since the
 * binding declares no view fields and no variables. An instance comes from either inflate method
 * or from bind on an existing view, each using the library's default binding component.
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

public abstract class DramaBdFregmentLayoutBinding extends ViewDataBinding {
  protected DramaBdFregmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DramaBdFregmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DramaBdFregmentLayoutBinding>inflateInternal(inflater, R.layout.drama_bd_fregment_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static DramaBdFregmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DramaBdFregmentLayoutBinding>inflateInternal(inflater, R.layout.drama_bd_fregment_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaBdFregmentLayoutBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of this layout.
    return (DramaBdFregmentLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_bd_fregment_layout);
  }
}
