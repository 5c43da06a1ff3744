/*
 * Typed entry point for the fragment_welfare layout, which exposes no named views and no
 * variables. Callers use inflate to create the layout or bind to wrap a view that is already
 * inflated. Both go through ViewDataBinding with the default component, which returns the concrete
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

public abstract class FragmentWelfareBinding extends ViewDataBinding {
  protected FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_welfare, since the layout id selects the
   * subclass.
   */
  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View view) {
    return (FragmentWelfareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_welfare);
  }
}
