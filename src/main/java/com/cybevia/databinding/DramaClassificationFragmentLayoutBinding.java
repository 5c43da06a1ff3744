/*
 * Gives typed access to the drama_classification_fragment_layout resource through its root alone,
 * because the binding declares no view fields and no variables. An instance comes from either
 * inflate method or from bind on an existing view, and each uses the library's default binding
 * component.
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

public abstract class DramaClassificationFragmentLayoutBinding extends ViewDataBinding {
  protected DramaClassificationFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DramaClassificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DramaClassificationFragmentLayoutBinding>inflateInternal(inflater, R.layout.drama_classification_fragment_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static DramaClassificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DramaClassificationFragmentLayoutBinding>inflateInternal(inflater, R.layout.drama_classification_fragment_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaClassificationFragmentLayoutBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of this layout.
    return (DramaClassificationFragmentLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_classification_fragment_layout);
  }
}
