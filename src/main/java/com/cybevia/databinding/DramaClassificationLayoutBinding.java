/*
 * Gives typed entry points for the drama_classification_layout binding. Both inflate forms inflate
 * that layout through the default binding component and return the concrete binding, while bind
 * attaches a binding to a view already inflated from it. The class declares no view fields or
 * variables, so callers reach only the root view through it.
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

public abstract class DramaClassificationLayoutBinding extends ViewDataBinding {
  protected DramaClassificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DramaClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<DramaClassificationLayoutBinding>inflateInternal(inflater, R.layout.drama_classification_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached tree whose root has no parent layout parameters.
    return ViewDataBinding.<DramaClassificationLayoutBinding>inflateInternal(inflater, R.layout.drama_classification_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaClassificationLayoutBinding bind(@NonNull View view) {
    return (DramaClassificationLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_classification_layout);
  }
}
