/*
 * Typed handle to the activity_web_main views. The WebView, title TextView and Toolbar are public
 * final fields assigned once in the constructor, so they stay fixed for the binding's life. The
 * static inflate methods build views and binding in one step, while bind wraps a view tree already
 * inflated from this layout.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ActivityWebMainBinding extends ViewDataBinding {
  @NonNull
  public final WebView webBrowser;

  @NonNull
  public final TextView webTitle;

  @NonNull
  public final Toolbar webToolbar;

  protected ActivityWebMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webBrowser, TextView webTitle, Toolbar webToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webBrowser = webBrowser;
    this.webTitle = webTitle;
    this.webToolbar = webToolbar;
  }

  @NonNull
  public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWebMainBinding>inflateInternal(inflater, R.layout.activity_web_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached; the caller places the returned root.
   */
  @NonNull
  public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWebMainBinding>inflateInternal(inflater, R.layout.activity_web_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind is typed as the general ViewDataBinding, hence the cast.
   */
  @NonNull
  public static ActivityWebMainBinding bind(@NonNull View view) {
    return (ActivityWebMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_main);
  }
}
