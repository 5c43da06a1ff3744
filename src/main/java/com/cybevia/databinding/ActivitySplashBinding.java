/*
 * Typed access to activity_splash. Two image views, two text views and the root frame layout are
 * public final fields, filled by the constructor from views the concrete subclass finds. The
 * static inflate and bind factories get that subclass from the data binding library, using the
 * layout resource and the default binding component. The layout declares no bindable variables.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final TextView tvSuc;

  @NonNull
  public final TextView tvUrl;

  /**
   * Unlike the other fields, this is the layout's root view itself; the subclass passes
   * bindings[0] here.
   */
  @NonNull
  public final FrameLayout vRoot;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivNetwork, TextView tvSuc, TextView tvUrl, FrameLayout vRoot) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivNetwork = ivNetwork;
    this.tvSuc = tvSuc;
    this.tvUrl = tvUrl;
    this.vRoot = vRoot;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the optional parent; attachToRoot decides whether the hierarchy is added to
    // it.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached hierarchy.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_splash root; the cast narrows the library's return type.
    return (ActivitySplashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
