/*
 * Declares the typed binding for the v3 invite layout: nine views held as public final fields and
 * one bindable click listener. The generated subclass maps the inflated tree, passes the views to
 * this constructor, and implements setClick to store mClick and schedule a rebind; getClick reads
 * the same field. Static inflate and bind methods create the binding through the default
 * DataBindingComponent.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;

public abstract class ActivityUserInviteV3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clQrc;

  @NonNull
  public final Toolbar inviteToolbar;

  @NonNull
  public final ImageView ivQrc;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvCopyUrl;

  @NonNull
  public final TextView tvDownQrc;

  @NonNull
  public final SuperTextView tvReceive;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSvipNum;

  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityUserInviteV3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clQrc, Toolbar inviteToolbar, ImageView ivQrc, RecyclerView rvRecord,
      TextView tvCopyUrl, TextView tvDownQrc, SuperTextView tvReceive, TextView tvRule,
      TextView tvSvipNum) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned once here and cannot be replaced later, since the fields are final.
    this.clQrc = clQrc;
    this.inviteToolbar = inviteToolbar;
    this.ivQrc = ivQrc;
    this.rvRecord = rvRecord;
    this.tvCopyUrl = tvCopyUrl;
    this.tvDownQrc = tvDownQrc;
    this.tvReceive = tvReceive;
    this.tvRule = tvRule;
    this.tvSvipNum = tvSvipNum;
  }

  /**
   * The method is abstract so the implementation can also set its dirty bit and request a rebind
   * when storing the listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUserInviteV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityUserInviteV3LayoutBinding>inflateInternal(inflater, R.layout.activity_user_invite_v3_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInviteV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is neither attached nor given layout params from a container.
    return ViewDataBinding.<ActivityUserInviteV3LayoutBinding>inflateInternal(inflater, R.layout.activity_user_invite_v3_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInviteV3LayoutBinding bind(@NonNull View view) {
    // Finds the binding of a view already inflated from activity_user_invite_v3_layout, using the
    // layout id.
    return (ActivityUserInviteV3LayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_invite_v3_layout);
  }
}
