/*
 * Gives typed access to the views of the drama details layout and to its two bindable variables: a
 * DramaDetailModel and one click listener. Each view with an id is a final field. The static
 * factories either inflate R.layout.drama_details_v3_layout or attach to a view already inflated
 * from it. Every overload ends in ViewDataBinding.inflateInternal or bind, using the default
 * binding component when none is passed. The setters are abstract: DramaDetailsV3LayoutBindingImpl
 * stores the value, marks it dirty and schedules a rebind, while the getters here only return the
 * stored field.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;
import com.cybevia.view.ExpandTextView;
import com.cybevia.viewmodel.music.DramaDetailModel;

public abstract class DramaDetailsV3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllBg;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentHot;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvDownHaibao;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final ImageView tvLikeMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvXuanji;

  @NonNull
  public final FrameLayout vBot;

  @NonNull
  public final LinearLayout vCommentMore;

  @NonNull
  public final ConstraintLayout vLike;

  @NonNull
  public final ConstraintLayout vSeries;

  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final ConstraintLayout vTitle;

  /**
   * Only setModel marks this value dirty. The implementing class reads it when rebinding to fill
   * the state, title and total views, so assigning the field directly changes nothing on screen.
   */
  @Bindable
  protected DramaDetailModel mModel;

  /**
   * One listener is shared by ten clickable views. The implementing class wraps it, and a null
   * value clears the listener on all ten.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives every view already resolved by the subclass from its slot array. _localFieldCount is
   * how many observable objects the subclass can register for change callbacks: one here, for the
   * model's detail field.
   */
  protected DramaDetailsV3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCollect, LinearLayout btnComment, LinearLayout btnLike,
      LinearLayout btnPlay, ImageView ivBg, ImageView ivCollect, ImageView ivShare,
      RecyclerView rvComment, RecyclerView rvLike, RecyclerView rvSeries, RecyclerView rvTag, Toolbar toolbar,
      TextView tvAllBg, TextView tvComment, TextView tvCommentCount, TextView tvCommentHot,
      TextView tvCommentTime, ExpandTextView tvContent, TextView tvDownHaibao, TextView tvLike,
      ImageView tvLikeMore, TextView tvMore, TextView tvName, SuperTextView tvState, TextView tvTitle,
      TextView tvTotal, TextView tvXuanji, FrameLayout vBot, LinearLayout vCommentMore,
      ConstraintLayout vLike, ConstraintLayout vSeries, View vTab1, View vTab2,
      ConstraintLayout vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnPlay = btnPlay;
    this.ivBg = ivBg;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.rvComment = rvComment;
    this.rvLike = rvLike;
    this.rvSeries = rvSeries;
    this.rvTag = rvTag;
    this.toolbar = toolbar;
    this.tvAllBg = tvAllBg;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentHot = tvCommentHot;
    this.tvCommentTime = tvCommentTime;
    this.tvContent = tvContent;
    this.tvDownHaibao = tvDownHaibao;
    this.tvLike = tvLike;
    this.tvLikeMore = tvLikeMore;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvXuanji = tvXuanji;
    this.vBot = vBot;
    this.vCommentMore = vCommentMore;
    this.vLike = vLike;
    this.vSeries = vSeries;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTitle = vTitle;
  }

  public abstract void setModel(@Nullable DramaDetailModel model);

  @Nullable
  public DramaDetailModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds getRoot() to a
   * container itself.
   */
  @NonNull
  public static DramaDetailsV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaDetailsV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DramaDetailsV3LayoutBinding>inflateInternal(inflater, R.layout.drama_details_v3_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no layout params from
   * a container yet.
   */
  @NonNull
  public static DramaDetailsV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaDetailsV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DramaDetailsV3LayoutBinding>inflateInternal(inflater, R.layout.drama_details_v3_layout, null, false, component);
  }

  /**
   * Use this for a view inflated from drama_details_v3_layout by other means, such as a plain
   * LayoutInflater call.
   */
  @NonNull
  public static DramaDetailsV3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaDetailsV3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind and narrows the result to this type.
    return (DramaDetailsV3LayoutBinding)bind(component, view, R.layout.drama_details_v3_layout);
  }
}
