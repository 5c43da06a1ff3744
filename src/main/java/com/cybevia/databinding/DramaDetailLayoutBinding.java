/*
 * Turns the drama detail layout into an object with one field for each view that has an id, plus
 * the model and click variables that a concrete subclass fills in. Every static inflate and bind
 * overload passes this layout's resource id to ViewDataBinding. The short overloads add
 * DataBindingUtil's default component. BaseActivity and BaseFragment reach the three-argument
 * inflate by reflection. The view fields are set once by the constructor and are final, so adding
 * or renaming a view means changing both a field and the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;
import com.cybevia.view.ExpandTextView;
import com.cybevia.viewmodel.music.DramaDetailModel;

/**
 * Base type for the drama_detail_layout binding. It exposes each view with an id as a final
 * field and holds the two bindable variables, model and click.
 */
public abstract class DramaDetailLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, and only the constructor assigns it.
   */
  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final ImageView tvLikeMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final SuperTextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final SuperTextView tvVip;

  @NonNull
  public final LinearLayout v1;

  @NonNull
  public final FrameLayout vBot;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final ConstraintLayout vLike;

  @NonNull
  public final ConstraintLayout vSeries;

  @NonNull
  public final ConstraintLayout vTitle;

  /**
   * The subclass's setModel writes this field, and getModel reads it back. It stays null until a
   * model is set.
   */
  @Bindable
  protected DramaDetailModel mModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive in the same order as the field assignments below, and each is stored as given.
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount sizes its
   * tracking of observed values.
   */
  protected DramaDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCollect, LinearLayout btnPlay, ImageView ivAvater, ImageView ivBg,
      ImageView ivCollect, ImageView ivShare, NestedScrollView nestScroll, RecyclerView rvLike,
      RecyclerView rvSeries, Toolbar toolbar, ExpandTextView tvContent, TextView tvLike,
      ImageView tvLikeMore, TextView tvMore, SuperTextView tvState, TextView tvTitle,
      TextView tvTotal, SuperTextView tvVip, LinearLayout v1, FrameLayout vBot,
      ConstraintLayout vContent, ConstraintLayout vLike, ConstraintLayout vSeries,
      ConstraintLayout vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.btnPlay = btnPlay;
    this.ivAvater = ivAvater;
    this.ivBg = ivBg;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.nestScroll = nestScroll;
    this.rvLike = rvLike;
    this.rvSeries = rvSeries;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvLikeMore = tvLikeMore;
    this.tvMore = tvMore;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvVip = tvVip;
    this.v1 = v1;
    this.vBot = vBot;
    this.vContent = vContent;
    this.vLike = vLike;
    this.vSeries = vSeries;
    this.vTitle = vTitle;
  }

  /**
   * The concrete binding implements this setter. The base class keeps only the field that getModel
   * returns.
   */
  public abstract void setModel(@Nullable DramaDetailModel model);

  @Nullable
  public DramaDetailModel getModel() {
    return mModel;
  }

  /**
   * Same pattern as setModel: the concrete binding stores the listener in mClick, which getClick
   * returns.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * BaseActivity and BaseFragment look up this exact signature with getMethod(LayoutInflater,
   * ViewGroup, boolean) and always pass false for attachToRoot. Changing its parameter types makes
   * their lookup throw NoSuchMethodException at runtime.
   */
  @NonNull
  public static DramaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.drama_detail_layout and passes the component on unchanged.
    return (DramaDetailLayoutBinding)ViewDataBinding.<DramaDetailLayoutBinding>inflateInternal(inflater, R.layout.drama_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DramaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the layout's root is made with no parent to
    // apply its layout params against.
    return (DramaDetailLayoutBinding)ViewDataBinding.<DramaDetailLayoutBinding>inflateInternal(inflater, R.layout.drama_detail_layout, null, false, component);
  }

  /**
   * The view must be the root of a drama_detail_layout inflation, otherwise the cast fails.
   */
  public static DramaDetailLayoutBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast narrows it to
    // this type.
    return (DramaDetailLayoutBinding)bind(component, view, R.layout.drama_detail_layout);
  }
}
