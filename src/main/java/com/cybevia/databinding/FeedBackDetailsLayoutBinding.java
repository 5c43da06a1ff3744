/*
 * Abstract binding for the feed_back_details_layout resource. It exposes the reply EditText, two
 * RecyclerViews, the toolbar and three TextViews as final fields. The static inflate and bind
 * methods pass the layout id and the default component to ViewDataBinding. That call creates the
 * concrete subclass, which fills these fields through the protected constructor. The class
 * declares no variables, so callers use it only to reach the views.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;

public abstract class FeedBackDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReply;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses supply views that were already located in the inflated layout. The argument order
   * must match the field list.
   */
  protected FeedBackDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReply, RecyclerView rvImg, RecyclerView rvList, Toolbar toolbar, TextView tvContent, TextView tvSend, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReply = etReply;
    this.rvImg = rvImg;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
  }

  /**
   * root may be null. With attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static FeedBackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FeedBackDetailsLayoutBinding>inflateInternal(inflater, R.layout.feed_back_details_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static FeedBackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FeedBackDetailsLayoutBinding>inflateInternal(inflater, R.layout.feed_back_details_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree, which is expected to be inflated from feed_back_details_layout.
   */
  @NonNull
  public static FeedBackDetailsLayoutBinding bind(@NonNull View view) {
    return (FeedBackDetailsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feed_back_details_layout);
  }
}
