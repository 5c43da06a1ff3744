/*
 * Abstract binding for qiujv_zhuigeng_layout. The constructor stores nine view references in final
 * fields, and mClick holds a bindable click listener. setClick is abstract so the implementation
 * can record a change, notify observers and schedule a rebind, and getClick reads the stored value
 * back. Static inflate and bind methods create or look up instances through the default
 * DataBindingComponent.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cybevia.R;

public abstract class QiujvZhuigengLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View lineQiujv;

  @NonNull
  public final View lineUpdate;

  @NonNull
  public final LinearLayout llQiujv;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddJv;

  @NonNull
  public final TextView tvQiujvTips;

  @NonNull
  public final TextView tvUpdateTips;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mClick;

  protected QiujvZhuigengLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineQiujv, View lineUpdate, LinearLayout llQiujv, LinearLayout llUpdate, Toolbar toolbar,
      TextView tvAddJv, TextView tvQiujvTips, TextView tvUpdateTips, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineQiujv = lineQiujv;
    this.lineUpdate = lineUpdate;
    this.llQiujv = llQiujv;
    this.llUpdate = llUpdate;
    this.toolbar = toolbar;
    this.tvAddJv = tvAddJv;
    this.tvQiujvTips = tvQiujvTips;
    this.tvUpdateTips = tvUpdateTips;
    this.viewPager = viewPager;
  }

  /**
   * An implementation must store the listener in mClick and trigger a rebind so the views receive
   * it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last listener given to setClick, or null before any was set.
    return mClick;
  }

  @NonNull
  public static QiujvZhuigengLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<QiujvZhuigengLayoutBinding>inflateInternal(inflater, R.layout.qiujv_zhuigeng_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QiujvZhuigengLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<QiujvZhuigengLayoutBinding>inflateInternal(inflater, R.layout.qiujv_zhuigeng_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QiujvZhuigengLayoutBinding bind(@NonNull View view) {
    // Fetches the binding of an already inflated view of this layout and casts it.
    return (QiujvZhuigengLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qiujv_zhuigeng_layout);
  }
}
