/*
 * Gives typed access to the fragment_home_site layout and to its one bindable variable, a click
 * listener. The static factories either inflate the layout or wrap an existing view through
 * ViewDataBinding, which returns the concrete subclass. That subclass implements setClick, and
 * getClick reads back the shared mClick field.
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

public abstract class FragmentHomeSiteBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentHomeSiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the concrete binding decides what storing a listener does; the one shown
   * stores it without scheduling a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentHomeSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root, while false uses root only to resolve
    // layout params; both paths use the default binding component.
    return ViewDataBinding.<FragmentHomeSiteBinding>inflateInternal(inflater, R.layout.fragment_home_site, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeSiteBinding>inflateInternal(inflater, R.layout.fragment_home_site, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses the default component and the same layout id as inflate, so the cast depends on the
   * view coming from fragment_home_site.
   */
  @NonNull
  public static FragmentHomeSiteBinding bind(@NonNull View view) {
    return (FragmentHomeSiteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_site);
  }
}
