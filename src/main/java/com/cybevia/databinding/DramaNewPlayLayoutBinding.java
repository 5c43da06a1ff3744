/*
 * Typed holder for drama_new_play_layout that exposes 43 views as final fields plus one bindable
 * variable, the click listener. The subclass passes every view through the constructor, and
 * setClick is abstract, so the subclass records the listener, flags a rebind and later attaches it
 * to its clickable views. The static inflate and bind methods create or attach the binding through
 * the default component, and getClick reads back whatever setClick last stored.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;
import com.cybevia.view.PlayPauseView;
import com.cybevia.view.SubtitleView;
import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class DramaNewPlayLayoutBinding extends ViewDataBinding {
  /**
   * Along with forwardView, nextView, previousView, playModeView, playPauseIv and others, this
   * view gets the shared click listener in the subclass; display views such as ivOne to ivFour,
   * tvTitle and rvSeries get none.
   */
  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout clUserImage;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView forwardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBeishu;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final ImageView ivDingshi;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView nextView;

  @NonNull
  public final ImageView playModeView;

  @NonNull
  public final PlayPauseView playPauseIv;

  @NonNull
  public final ImageView previousView;

  /**
   * Neither this SeekBar nor progressTv or durationTv receives any binding from this class or its
   * subclass; callers update them through these fields.
   */
  @NonNull
  public final SeekBar progressSb;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final SubtitleView subtitleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDingshi;

  @NonNull
  public final TextView tvDownTxt;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvOpenDanmu;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUploadQuestion;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Holds the listener last passed to setClick; writing it directly skips the dirty flag, so the
   * views would keep their old listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Arguments arrive in alphabetical field order, which differs from the array slots the subclass
   * reads them from; each field is assigned once here.
   */
  protected DramaNewPlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, LinearLayout clUserImage, DanmakuView danmakuView, TextView durationTv,
      ImageView forwardView, ImageView ivBack, ImageView ivBeishu, ImageView ivDanmu,
      ImageView ivDingshi, ImageView ivDown, ImageView ivFour, ImageView ivIcon, ImageView ivImage,
      ImageView ivMore, ImageView ivOne, ImageView ivShare, ImageView ivThree, ImageView ivTwo,
      ImageView nextView, ImageView playModeView, PlayPauseView playPauseIv, ImageView previousView,
      SeekBar progressSb, TextView progressTv, RecyclerView rvSeries, SubtitleView subtitleView,
      Toolbar toolbar, TextView tvActor, TextView tvCollect, TextView tvComment,
      TextView tvCommentNum, TextView tvDingshi, TextView tvDownTxt, TextView tvLikes,
      TextView tvOpenDanmu, TextView tvPb, TextView tvScore, TextView tvTags, TextView tvTitle,
      TextView tvTotal, TextView tvUploadQuestion, TextView tvUserNum, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.clUserImage = clUserImage;
    this.danmakuView = danmakuView;
    this.durationTv = durationTv;
    this.forwardView = forwardView;
    this.ivBack = ivBack;
    this.ivBeishu = ivBeishu;
    this.ivDanmu = ivDanmu;
    this.ivDingshi = ivDingshi;
    this.ivDown = ivDown;
    this.ivFour = ivFour;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivOne = ivOne;
    this.ivShare = ivShare;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.nextView = nextView;
    this.playModeView = playModeView;
    this.playPauseIv = playPauseIv;
    this.previousView = previousView;
    this.progressSb = progressSb;
    this.progressTv = progressTv;
    this.rvSeries = rvSeries;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
    this.tvActor = tvActor;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvDingshi = tvDingshi;
    this.tvDownTxt = tvDownTxt;
    this.tvLikes = tvLikes;
    this.tvOpenDanmu = tvOpenDanmu;
    this.tvPb = tvPb;
    this.tvScore = tvScore;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvUploadQuestion = tvUploadQuestion;
    this.tvUserNum = tvUserNum;
    this.tvWelcome = tvWelcome;
  }

  /**
   * A null listener is allowed; the subclass then sets null listeners on its clickable views on
   * the next binding pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the stored listener itself, not the wrapper the subclass attaches to views.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static DramaNewPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DramaNewPlayLayoutBinding>inflateInternal(inflater, R.layout.drama_new_play_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static DramaNewPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DramaNewPlayLayoutBinding>inflateInternal(inflater, R.layout.drama_new_play_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a drama_new_play_layout inflation, or the cast fails.
   */
  @NonNull
  public static DramaNewPlayLayoutBinding bind(@NonNull View view) {
    return (DramaNewPlayLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_new_play_layout);
  }
}
