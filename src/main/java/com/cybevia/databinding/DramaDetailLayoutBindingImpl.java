/*
 * Binds a drama detail screen's views to a DramaDetailModel and one shared click listener, and
 * redraws only the parts that changed. The setters and the callback on the model's observable
 * detail field record change bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then copies and clears those bits. It refreshes the state, title and
 * episode-count texts when any bit of 0xb is set, and the listeners on five clickable views when
 * any bit of 0xc is set. The constructor calls invalidateAll last so that the first pass fills
 * every bound view.
 */
package com.cybevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybevia.R;

public class DramaDetailLayoutBindingImpl extends DramaDetailLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 9–24 of the bindings array; slots 0–8 hold the root and the eight
     * bound views, whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestScroll, 9);
        sViewsWithIds.put(R.id.v_content, 10);
        sViewsWithIds.put(R.id.iv_bg, 11);
        sViewsWithIds.put(R.id.v_title, 12);
        sViewsWithIds.put(R.id.v1, 13);
        sViewsWithIds.put(R.id.tv_vip, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.iv_collect, 16);
        sViewsWithIds.put(R.id.iv_avater, 17);
        sViewsWithIds.put(R.id.v_series, 18);
        sViewsWithIds.put(R.id.rv_series, 19);
        sViewsWithIds.put(R.id.v_like, 20);
        sViewsWithIds.put(R.id.tv_like, 21);
        sViewsWithIds.put(R.id.rv_like, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.v_bot, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public DramaDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a 25-slot array (indices 0–24), so each view is looked up
        // a single time before the private constructor casts the results.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DramaDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single slot 0 used for
        // model.detail; each cast must fit the view actually found at that index, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (com.cybevia.view.ExpandTextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Clears the tags that mapBindings read on slots 0–8 to locate these views, freeing each
        // tag once the view is held in a field.
        this.btnCollect.setTag(null);
        this.btnPlay.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLikeMore.setTag(null);
        this.tvMore.setTag(null);
        this.tvState.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll comes last because the
        // pass it schedules reads every field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 alone lies inside both masks 0xb and 0xc, so the
                // next pass redoes every text and every listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change bit waits for executeBindings, including the all-ones
        // starting value before the constructor narrows it to 0x8.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter, with 2 for the model and 1 for the click
        // listener; any other id is ignored and returns false; a value of the wrong type throws
        // ClassCastException.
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
        // Bit 0x2 lies only in mask 0xb, so a new model re-reads the texts and re-registers the
        // detail field but leaves the listeners alone; notifyPropertyChanged(2) tells this
        // binding's own observers that the model id changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x4 lies only in mask 0xc (0x4 & 0xb is 0), so swapping the listener rewires the
        // clickable views without re-reading the model.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0, the detail field registered in executeBindings, exists; any other
        // slot returns false so no rebind follows.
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
        // Copies and clears the bits under the same lock the setters use, so a change that arrives
        // during this pass sets fresh bits for a later pass instead of being lost.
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

        // Mask 0xb covers model.detail, model and invalidate-all; a null at any step of the model,
        // detail and bean chain leaves every later value null.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                }
                // Runs on every text refresh so that slot 0 watches the current model's field; a
                // swapped model therefore stops reporting changes from its old field, and a null
                // field drops the registration.
                updateRegistration(0, modelDetail);


                if (modelDetail != null) {
                    // read model.detail.get()
                    modelDetailGet = modelDetail.get();
                }


                // With no bean the list stays null and the count below falls back to 0; a list of
                // 12 entries puts 12 between the prefix and suffix literals.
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



            // With a null click the local stays null, so all five views below lose their listener,
            // and the cached wrapper keeps its old target but stays detached.
            if (click != null) {
                // read click::onClick()
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    // One wrapper is created lazily and reused across passes; setValue retargets
                    // it and returns it, so the same object stays attached and only its target
                    // changes.
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The same listener goes on all five views and receives whichever view was clicked.
            this.btnCollect.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnPlay.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvLikeMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Written only after the reads above; with no bean, state and title receive null and
            // the total shows a count of 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, modelDetailStateFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, modelDetailSeriesListSize);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so callers attach no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged; value is non-null whenever this object is
            // attached, because setValue returns this only for a non-null target.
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
