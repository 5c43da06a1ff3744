/*
 * Abstract binding for play_list_fragment_layout that exposes no view fields and no variables. Its
 * static inflate and bind methods return instances whose rebind logic comes from
 * PlayListFragmentLayoutBindingImpl.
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

public abstract class PlayListFragmentLayoutBinding extends ViewDataBinding {
  protected PlayListFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlayListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default DataBindingComponent; attachToRoot decides whether the new view
    // is added to root.
    return ViewDataBinding.<PlayListFragmentLayoutBinding>inflateInternal(inflater, R.layout.play_list_fragment_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return ViewDataBinding.<PlayListFragmentLayoutBinding>inflateInternal(inflater, R.layout.play_list_fragment_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayListFragmentLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the result is cast to this type.
    return (PlayListFragmentLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.play_list_fragment_layout);
  }
}
