/*
 * Binds the drama details layout. It resolves 35 view slots once, then keeps the text of three
 * views and the click listener of ten views in step with the model and click variables. Setters
 * and the observable-field callback OR bits into mDirtyFlags under the instance lock and then
 * request a rebind. executeBindings takes and clears the flags in one locked step and updates only
 * the views whose bits were set. The model's detail ObservableField is registered as local field
 * 0. A change to the RadioDramaBean it holds sets bit 0x1 and re-reads the name, state flag and
 * series list.
 */
package com.cybevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public class DramaDetailsV3LayoutBindingImpl extends DramaDetailsV3LayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no include tags in this layout, so mapBindings only needs the id table.
    sIncludes = null;
    // Views that have an id but no binding expression take slots 14 to 34, after the 14 tagged
    // views in slots 0 to 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 14);
    sViewsWithIds.put(R.id.tv_all_bg, 15);
    sViewsWithIds.put(R.id.v_title, 16);
    sViewsWithIds.put(R.id.tv_content, 17);
    sViewsWithIds.put(R.id.iv_collect, 18);
    sViewsWithIds.put(R.id.v_series, 19);
    sViewsWithIds.put(R.id.tv_xuanji, 20);
    sViewsWithIds.put(R.id.rv_series, 21);
    sViewsWithIds.put(R.id.toolbar, 22);
    sViewsWithIds.put(R.id.v_like, 23);
    sViewsWithIds.put(R.id.tv_like, 24);
    sViewsWithIds.put(R.id.v_tab1, 25);
    sViewsWithIds.put(R.id.tv_comment, 26);
    sViewsWithIds.put(R.id.tv_comment_count, 27);
    sViewsWithIds.put(R.id.v_tab2, 28);
    sViewsWithIds.put(R.id.v_comment_more, 29);
    sViewsWithIds.put(R.id.rv_like, 30);
    sViewsWithIds.put(R.id.rv_comment, 31);
    sViewsWithIds.put(R.id.v_bot, 32);
    sViewsWithIds.put(R.id.rv_tag, 33);
    sViewsWithIds.put(R.id.tv_name, 34);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // variables
  @Nullable
  private OnClickListenerImpl clickListenerImpl;

  public DramaDetailsV3LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 slots: root and 13 tagged views in 0 to 13, plus 21 id-only views in 14 to 34.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  /**
   * bindings is indexed by slot. The casts pass the slots in the order of the parent constructor's
   * parameters, not in slot order, so a view added to the layout needs both a slot and a matching
   * position here. The 1 reserves one observable registration.
   */
  private DramaDetailsV3LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (androidx.appcompat.widget.Toolbar) bindings[22]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (com.cybevia.view.ExpandTextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[24]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[34]
        , (com.coorchice.library.SuperTextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[20]
        , (android.widget.FrameLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        );
    // Views with binding expressions carry a marker tag that mapBindings uses to find them.
    // Clearing it once they are resolved frees each view's tag.
    this.btnCollect.setTag(null);
    this.btnComment.setTag(null);
    this.btnLike.setTag(null);
    this.btnPlay.setTag(null);
    this.ivShare.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCommentHot.setTag(null);
    this.tvCommentTime.setTag(null);
    this.tvDownHaibao.setTag(null);
    this.tvLikeMore.setTag(null);
    this.tvMore.setTag(null);
    this.tvState.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTotal.setTag(null);
    // Stores this binding on the root view, so a later bind() on the same root returns this
    // instance.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the catch-all bit. Both masks in executeBindings, 0xb and 0xc, contain it, so a
        // full invalidation re-runs both branches.
        mDirtyFlags = 8L;
    }
    // Schedules executeBindings for a later frame instead of running it now. Several setter calls
    // therefore collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the 0x8 left by invalidateAll before the first
      // pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 2 selects model and id 1 selects click, the same ids the setters pass to
    // notifyPropertyChanged. Any other id returns false, and a value of the wrong type throws
    // ClassCastException.
    boolean variableSet = true;
    if (2 == variableId) {
      setModel((com.cybevia.viewmodel.music.DramaDetailModel) variable);
    }
    else if (1 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x2. Because 0xb covers it, the next pass calls getDetail() on the new model and
   * moves the registration to that detail field.
   */
  public void setModel(@Nullable com.cybevia.viewmodel.music.DramaDetailModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  /**
   * Bit 0x4 falls only inside the 0xc mask, so a new listener reinstalls click handlers without
   * re-reading the model.
   */
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the slot passed to updateRegistration for model.detail. Other slots are
    // never registered, so they report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeModelDetail((androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaBean>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 signals that the whole held value changed, as ObservableField.set reports. Returning
   * true tells the base class to schedule a rebind.
   */
  private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaBean> ModelDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and clearing under the lock means a setter that runs during this pass sets fresh
    // bits and triggers another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaBean> modelDetail = null;
    java.lang.String modelDetailGetDramaSeriesListSizeJavaLangString = null;
    java.lang.String modelDetailGetStateFlag = null;
    java.lang.String modelDetailGetName = null;
    com.cybevia.bean.RadioDramaBean modelDetailGet = null;
    java.util.ArrayList modelDetailGetDramaSeriesList = null;
    OnClickListenerImpl clickListenerImpl1 = null;
    com.cybevia.viewmodel.music.DramaDetailModel model = mModel;
    android.view.View.OnClickListener click = mClick;

    // 0xb is bits 0x1, 0x2 and 0x8: a detail change, a new model or a full invalidation. Example:
    // after setModel alone the flags are 0x2; 0x2 & 0xb is nonzero, so this branch runs, but 0x2 &
    // 0xc is zero, so listeners stay as they are.
    if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                }
                // Runs even when modelDetail is null, so the registration on a previous model's
                // detail field is dropped.
                updateRegistration(0, modelDetail);


                if (modelDetail != null) {
                    // read model.detail.get()
                    modelDetailGet = modelDetail.get();
                }


                // With a null model, detail or bean, name and state stay null and the total shows
                // 0. Example: a 12-item series list yields "共12集".
                if (modelDetailGet != null) {
                    // read model.detail.get().DramaSeriesList
                    modelDetailGetDramaSeriesList = modelDetailGet.getDramaSeriesList();
                    modelDetailGetStateFlag = modelDetailGet.getStateFlag();
                    modelDetailGetName = modelDetailGet.getName();
                }
                // a missing list counts as zero episodes
                modelDetailGetDramaSeriesListSizeJavaLangString = "共" + (modelDetailGetDramaSeriesList != null ? modelDetailGetDramaSeriesList.size() : 0) + "集";
    }
    // 0xc is bits 0x4 and 0x8: a new click listener or a full invalidation.
    if ((dirtyFlags & 0xcL) != 0) {
      if(click != null) {
          // One wrapper is kept across passes. setValue swaps its target, so the views keep the
          // same listener object.
          if (clickListenerImpl == null) {
              clickListenerImpl = new OnClickListenerImpl();
          }
          clickListenerImpl1 = clickListenerImpl.setValue(click);
      }
      // When click is null, clickListenerImpl1 stays null and this loop-free run of calls removes
      // the listener from all ten views.
      this.btnCollect.setOnClickListener(clickListenerImpl1);
      this.btnComment.setOnClickListener(clickListenerImpl1);
      this.btnLike.setOnClickListener(clickListenerImpl1);
      this.btnPlay.setOnClickListener(clickListenerImpl1);
      this.ivShare.setOnClickListener(clickListenerImpl1);
      this.tvCommentHot.setOnClickListener(clickListenerImpl1);
      this.tvCommentTime.setOnClickListener(clickListenerImpl1);
      this.tvDownHaibao.setOnClickListener(clickListenerImpl1);
      this.tvLikeMore.setOnClickListener(clickListenerImpl1);
      this.tvMore.setOnClickListener(clickListenerImpl1);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // TextViewBindingAdapter.setText leaves a view alone when its current text already equals
      // the new value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, modelDetailGetStateFlag);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelDetailGetName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, modelDetailGetDramaSeriesListSizeJavaLangString);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    /**
     * Returning null for a null target makes the caller clear the listeners instead of installing
     * a wrapper with nothing to forward to.
     */
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click, with the clicked view, to whichever listener setValue stored last.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
flag 0 (0x1L): model.detail
flag 1 (0x2L): model
flag 2 (0x4L): click
flag 3 (0x8L): null
flag mapping end*/
}
