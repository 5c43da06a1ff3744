/*
 * Gives typed access to the h5_webactivity_layout views, a WebView and a FrameLayout, with no
 * bindable variables. inflate creates the layout and bind wraps an existing one, both through
 * ViewDataBinding with the default component. The concrete subclass finds the two views and hands
 * them to the constructor.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class H5WebactivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vBot;

  @NonNull
  public final WebView webBrowser;

  /**
   * Each view is stored once and never reassigned; vBot comes before webBrowser by name order, and
   * the subclass must pass them the same way.
   */
  protected H5WebactivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vBot, WebView webBrowser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBot = vBot;
    this.webBrowser = webBrowser;
  }

  @NonNull
  public static H5WebactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<H5WebactivityLayoutBinding>inflateInternal(inflater, R.layout.h5_webactivity_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static H5WebactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<H5WebactivityLayoutBinding>inflateInternal(inflater, R.layout.h5_webactivity_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static H5WebactivityLayoutBinding bind(@NonNull View view) {
    // The cast holds only when the view was built from h5_webactivity_layout.
    return (H5WebactivityLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.h5_webactivity_layout);
  }
}
