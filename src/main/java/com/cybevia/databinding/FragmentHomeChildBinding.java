/*
 * Abstract binding for the fragment_home_child resource, with no view fields or variables. The
 * static inflate and bind methods pass that layout id and the default component to
 * ViewDataBinding, which produces the concrete subclass.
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

public abstract class FragmentHomeChildBinding extends ViewDataBinding {
  /**
   * Forwards the root view and the observed field count unchanged to ViewDataBinding.
   */
  protected FragmentHomeChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeChildBinding>inflateInternal(inflater, R.layout.fragment_home_child, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeChildBinding>inflateInternal(inflater, R.layout.fragment_home_child, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in is expected to have been inflated from fragment_home_child.
   */
  @NonNull
  public static FragmentHomeChildBinding bind(@NonNull View view) {
    return (FragmentHomeChildBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_child);
  }
}
