/*
 * Gives typed access to the drama main fragment layout. Its only exposed child is the binding for
 * an included recycler view layout, alongside one bindable click listener. The factories inflate
 * R.layout.drama_main_fragment_layout or bind an existing view inflated from it, using the default
 * component when none is given. setClick is abstract and is implemented by
 * DramaMainFragmentLayoutBindingImpl.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class DramaMainFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Nested binding for the include. Callers reach the included views through its fields rather
   * than through this class.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includedRv;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes 1 for _localFieldCount, covering the included binding.
   */
  protected DramaMainFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRecyclerviewBinding includedRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedRv = includedRv;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller attaches getRoot().
   */
  @NonNull
  public static DramaMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DramaMainFragmentLayoutBinding>inflateInternal(inflater, R.layout.drama_main_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DramaMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DramaMainFragmentLayoutBinding>inflateInternal(inflater, R.layout.drama_main_fragment_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from drama_main_fragment_layout and returns its binding.
   */
  @NonNull
  public static DramaMainFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaMainFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DramaMainFragmentLayoutBinding)bind(component, view, R.layout.drama_main_fragment_layout);
  }
}
