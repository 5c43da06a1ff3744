/*
 * Binding for one item of the feedback details list. It exposes the avatar image, name, content
 * and time text views and a nested RecyclerView for images as final fields, which the subclass
 * fills from the mapped view array. inflate builds a new item tree with its binding, and bind
 * wraps an existing one. Adapter code can then reach each child view directly.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;

public abstract class ItemFeedBackDetailsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow alphabetical field order, not their order in the layout, so the subclass
   * must pass each mapped view to the matching parameter.
   */
  protected ItemFeedBackDetailsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvater, RecyclerView rvImg, TextView tvContent, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvater = ivAvater;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * An adapter would normally pass the parent with attachToRoot false, so the parent only provides
   * layout parameters for the item.
   */
  @NonNull
  public static ItemFeedBackDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFeedBackDetailsListLayoutBinding>inflateInternal(inflater, R.layout.item_feed_back_details_list_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedBackDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFeedBackDetailsListLayoutBinding>inflateInternal(inflater, R.layout.item_feed_back_details_list_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedBackDetailsListLayoutBinding bind(@NonNull View view) {
    return (ItemFeedBackDetailsListLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feed_back_details_list_layout);
  }
}
