/*
 * Gives typed access to the drama fragment layout: its refresh container and list as final fields,
 * plus one bindable click listener. The factories inflate R.layout.drama_fragment_layout or bind
 * an existing view inflated from it. Each path goes through ViewDataBinding, with the default
 * component when none is given. setClick is abstract and is implemented by
 * DramaFragmentLayoutBindingImpl.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DramaFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds whatever setClick last stored; getClick returns it as is.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is how many observable objects the subclass may register. The subclass passes
   * 0.
   */
  protected DramaFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add getRoot() to
   * a container.
   */
  @NonNull
  public static DramaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DramaFragmentLayoutBinding>inflateInternal(inflater, R.layout.drama_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot() where needed.
   */
  @NonNull
  public static DramaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DramaFragmentLayoutBinding>inflateInternal(inflater, R.layout.drama_fragment_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from drama_fragment_layout, returning the binding already stored
   * on that root if there is one.
   */
  @NonNull
  public static DramaFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DramaFragmentLayoutBinding)bind(component, view, R.layout.drama_fragment_layout);
  }
}
