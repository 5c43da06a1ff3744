/*
 * Concrete binding for drama_new_play_layout that routes one click listener to twenty views.
 * mapBindings fills a 44-slot array: slot 0 is the root, slots 1 to 20 are the views whose tags
 * the constructor clears, and slots 21 to 43 come from the static id table. setClick stores the
 * listener and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and
 * clears the flags, then attaches a reused wrapper holding the current listener to each clickable
 * view. The dirty word, guarded by this object's lock, is the state these calls share.
 */
package com.cybevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public class DramaNewPlayLayoutBindingImpl extends DramaNewPlayLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots start at 21 because 0 to 20 are taken by the root and the tagged views; each slot must
    // match the index the private constructor casts.
    sViewsWithIds.put(R.id.toolbar, 21);
    sViewsWithIds.put(R.id.tv_title, 22);
    sViewsWithIds.put(R.id.iv_image, 23);
    sViewsWithIds.put(R.id.danmakuView, 24);
    sViewsWithIds.put(R.id.subtitle_view, 25);
    sViewsWithIds.put(R.id.cl_user_image, 26);
    sViewsWithIds.put(R.id.iv_one, 27);
    sViewsWithIds.put(R.id.iv_two, 28);
    sViewsWithIds.put(R.id.iv_three, 29);
    sViewsWithIds.put(R.id.iv_four, 30);
    sViewsWithIds.put(R.id.iv_icon, 31);
    sViewsWithIds.put(R.id.tv_user_num, 32);
    sViewsWithIds.put(R.id.tv_welcome, 33);
    sViewsWithIds.put(R.id.tv_total, 34);
    sViewsWithIds.put(R.id.tv_score, 35);
    sViewsWithIds.put(R.id.tv_pb, 36);
    sViewsWithIds.put(R.id.tv_actor, 37);
    sViewsWithIds.put(R.id.tv_tags, 38);
    sViewsWithIds.put(R.id.progressTv, 39);
    sViewsWithIds.put(R.id.progressSb, 40);
    sViewsWithIds.put(R.id.durationTv, 41);
    sViewsWithIds.put(R.id.tv_dingshi, 42);
    sViewsWithIds.put(R.id.rv_series, 43);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // variables
  @Nullable
  private OnClickListenerImpl clickListenerImpl;

  public DramaNewPlayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 44 covers slots 0 through 43, the highest index used in the table and the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }
  private DramaNewPlayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[26]
        , (master.flame.danmaku.ui.widget.DanmakuView) bindings[24]
        , (android.widget.TextView) bindings[41]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[11]
        , (com.cybevia.view.PlayPauseView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.SeekBar) bindings[40]
        , (android.widget.TextView) bindings[39]
        , (androidx.recyclerview.widget.RecyclerView) bindings[43]
        , (com.cybevia.view.SubtitleView) bindings[25]
        , (androidx.appcompat.widget.Toolbar) bindings[21]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        );
    // Clears the binding tags used during mapping on the twenty clickable views and, below, on the
    // root; setRootTag then links the root to this binding.
    this.backView.setTag(null);
    this.forwardView.setTag(null);
    this.ivBack.setTag(null);
    this.ivBeishu.setTag(null);
    this.ivDanmu.setTag(null);
    this.ivDingshi.setTag(null);
    this.ivDown.setTag(null);
    this.ivMore.setTag(null);
    this.ivShare.setTag(null);
    this.nextView.setTag(null);
    this.playModeView.setTag(null);
    this.playPauseIv.setTag(null);
    this.previousView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCollect.setTag(null);
    this.tvComment.setTag(null);
    this.tvCommentNum.setTag(null);
    this.tvDownTxt.setTag(null);
    this.tvLikes.setTag(null);
    this.tvOpenDanmu.setTag(null);
    this.tvUploadQuestion.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first binding pass runs executeBindings and applies the
    // listener state, even if setClick is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops a pending 0x1, but either bit passes the 0x3 mask in
        // executeBindings, so the listener is still applied.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 is the click variable, the same id passed to notifyPropertyChanged; any other id
    // returns false without storing anything.
    if (1 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // The OR keeps a pending 0x2 refresh, and the set 0x1 bit makes the next pass rebind
      // listeners.
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property observers that variable 1 changed; requestRebind then schedules
    // executeBindings instead of running it now.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setClick that arrives during this pass
    // sets a fresh bit and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListenerImpl clickListenerImpl1 = null;
    android.view.View.OnClickListener click = mClick;

    // 0x3 covers both the click bit and the refresh bit. For example, after the constructor the
    // word is 0x2, so the first pass enters this block.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null click, clickListenerImpl1 stays null and each view below gets a null listener.
      if (click != null) {
        // The wrapper is created once and reused, so later passes only swap its delegate instead
        // of allocating a new one.
        if (clickListenerImpl == null) {
          clickListenerImpl = new OnClickListenerImpl();
        }
        clickListenerImpl1 = clickListenerImpl.setValue(click);
      }
      // The same wrapper instance goes to all twenty views, so a click on any of them reaches the
      // one delegate, which receives the clicked View as its argument.
      this.backView.setOnClickListener(clickListenerImpl1);
      this.forwardView.setOnClickListener(clickListenerImpl1);
      this.ivBack.setOnClickListener(clickListenerImpl1);
      this.ivBeishu.setOnClickListener(clickListenerImpl1);
      this.ivDanmu.setOnClickListener(clickListenerImpl1);
      this.ivDingshi.setOnClickListener(clickListenerImpl1);
      this.ivDown.setOnClickListener(clickListenerImpl1);
      this.ivMore.setOnClickListener(clickListenerImpl1);
      this.ivShare.setOnClickListener(clickListenerImpl1);
      this.nextView.setOnClickListener(clickListenerImpl1);
      this.playModeView.setOnClickListener(clickListenerImpl1);
      this.playPauseIv.setOnClickListener(clickListenerImpl1);
      this.previousView.setOnClickListener(clickListenerImpl1);
      this.tvCollect.setOnClickListener(clickListenerImpl1);
      this.tvComment.setOnClickListener(clickListenerImpl1);
      this.tvCommentNum.setOnClickListener(clickListenerImpl1);
      this.tvDownTxt.setOnClickListener(clickListenerImpl1);
      this.tvLikes.setOnClickListener(clickListenerImpl1);
      this.tvOpenDanmu.setOnClickListener(clickListenerImpl1);
      this.tvUploadQuestion.setOnClickListener(clickListenerImpl1);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * executeBindings calls setValue only with a non-null listener, so it replaces this delegate
     * on each such pass and never sets it to null.
     */
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // Returning null for a null value lets the caller pass the result straight to
      // setOnClickListener to clear listeners.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null whenever this wrapper is attached, because setValue returns this only
      // for a non-null listener.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
      flag mapping end*/
}
