/*
 * Binding for the notice detail screen layout. It exposes a Toolbar and title, time and content
 * text views as final fields, which the concrete subclass fills after mapping the view tree.
 * inflate builds the tree and its binding, and bind wraps an existing tree, both using the default
 * binding component. Callers set the text on these fields directly, since no variables are bound.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class NoticeDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is alphabetical by field name, so tvContent comes before tvTime and tvTitle
   * even if the layout orders them differently.
   */
  protected NoticeDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NoticeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NoticeDetailLayoutBinding>inflateInternal(inflater, R.layout.notice_detail_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NoticeDetailLayoutBinding>inflateInternal(inflater, R.layout.notice_detail_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a notice_detail_layout tree, or the binding lookup cannot match
   * its layout id.
   */
  @NonNull
  public static NoticeDetailLayoutBinding bind(@NonNull View view) {
    return (NoticeDetailLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notice_detail_layout);
  }
}
