/*
 * Implements DramaDetailV2LayoutBinding by casting the views found in drama_detail_v2_layout into
 * the base fields and keeping a DramaDetailModel and a click listener bound to them. setModel,
 * setClick and the callback on the model's observable detail field set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings copies and clears those bits. It refreshes the state,
 * title and episode-count texts when any bit of 0xb is set, and the listeners of six clickable
 * views when any bit of 0xc is set. invalidateAll at the end of construction forces the first full
 * pass.
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

public class DramaDetailV2LayoutBindingImpl extends DramaDetailV2LayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids fill slots 10–25 of the bindings array; slots 0–9 are the root and the nine bound
     * views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestScroll, 10);
        sViewsWithIds.put(R.id.v_content, 11);
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.v_title, 13);
        sViewsWithIds.put(R.id.v1, 14);
        sViewsWithIds.put(R.id.tv_vip, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.iv_collect, 17);
        sViewsWithIds.put(R.id.iv_avater, 18);
        sViewsWithIds.put(R.id.v_series, 19);
        sViewsWithIds.put(R.id.rv_series, 20);
        sViewsWithIds.put(R.id.v_like, 21);
        sViewsWithIds.put(R.id.tv_like, 22);
        sViewsWithIds.put(R.id.rv_like, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.v_bot, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public DramaDetailV2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots cover indices 0–25; the tree is scanned once, and the private constructor
        // only casts the results.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DramaDetailV2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observer slot 0 used for model.detail; each cast must match
        // the view found at its index, for example bindings[4] is the TextView stored as
        // tvDownHaibao.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (com.cybevia.view.ExpandTextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the tags that mapBindings read on the ten views in slots 0–9 once each view is
        // held in a field.
        this.btnCollect.setTag(null);
        this.btnPlay.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDownHaibao.setTag(null);
        this.tvLikeMore.setTag(null);
        this.tvMore.setTag(null);
        this.tvState.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        // Links the root to this binding; invalidateAll must follow every field assignment because
        // the pass it schedules reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xb and 0xc, so replacing all bits with it makes the next
                // pass redo every text and every listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits for executeBindings, including the all-ones starting value
        // before the constructor narrows it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 goes to setModel and id 1 to setClick; any other id returns false so the caller
        // knows it was not taken; a mismatched type throws ClassCastException.
        boolean variableSet = true;
        // 2: model, 1: click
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

    @Override
    public void setModel(@Nullable com.cybevia.viewmodel.music.DramaDetailModel Model) {
        // Bit 0x2 is covered only by mask 0xb, so a new model refreshes the texts and the slot 0
        // registration while the listeners stay as they are.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x4 is covered only by mask 0xc, so a new listener touches the six clickable views
        // and none of the texts.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaBean> ModelDetail, int fieldId) {
        // 0: any property of the field changed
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
        long dirtyFlags = 0;
        // Copying and zeroing under the setters' lock means a change made during this pass leaves
        // its own bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDetailSeriesListSize = null;
        java.lang.String modelDetailStateFlag = null;
        androidx.databinding.ObservableField<com.cybevia.bean.RadioDramaBean> modelDetail = null;
        com.cybevia.viewmodel.music.DramaDetailModel model = mModel;
        android.view.View.OnClickListener click = mClick;
        com.cybevia.bean.RadioDramaBean modelDetailGet = null;
        java.lang.String modelDetailName = null;
        java.util.ArrayList modelDetailSeriesList = null;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // Runs when model.detail, model or invalidate-all is set; each step of the model, detail
        // and bean chain is null-checked, so a missing link leaves the later values null.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                }
                // Re-registers slot 0 on the current detail field each time, so an old model's
                // field no longer triggers rebinds; a null field unregisters the slot.
                updateRegistration(0, modelDetail);


                if (modelDetail != null) {
                    // read model.detail.get()
                    modelDetailGet = modelDetail.get();
                }


                // If the bean is absent the list stays null and the count becomes 0; with 5
                // entries the total text is the prefix, 5, then the suffix.
                if (modelDetailGet != null) {
                    // read model.detail.get().dramaSeriesList
                    modelDetailSeriesList = modelDetailGet.getDramaSeriesList();
                    // read model.detail.get().stateFlag
                    modelDetailStateFlag = modelDetailGet.getStateFlag();
                    // read model.detail.get().name
                    modelDetailName = modelDetailGet.getName();
                }


                // read model.detail.get().dramaSeriesList.size()
                modelDetailSeriesListSize = ("选集（共" + ((modelDetailSeriesList != null) ? modelDetailSeriesList.size() : 0)) + "集）";
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {



            // A null click skips the wrapper, so the local stays null and the six views below lose
            // their listener.
            if (click != null) {
                // read click::onClick()
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Reuses one wrapper across passes and only changes its target, so the views keep
                // the same listener object.
                clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // One listener serves all six views, including tvDownHaibao, and receives the clicked
            // view.
            this.btnCollect.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnPlay.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvDownHaibao.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvLikeMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Applied after all the reads; with no bean the state and title get null and the total
            // shows 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, modelDetailStateFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, modelDetailSeriesListSize);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            // A null target yields null, so no listener is attached that could later call onClick
            // on null.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view; value is set whenever this object is attached, because
            // setValue returns this only for a non-null target.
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
