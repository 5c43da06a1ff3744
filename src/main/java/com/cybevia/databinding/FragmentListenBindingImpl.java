package com.cybevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

/**
 * Routes one click handler to the search icon, the "all" text and the service entry. All other views
 * here are only looked up by id and get no bindings.
 */
public class FragmentListenBindingImpl extends FragmentListenBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are found by view id. Slots 0 to 2 and 7 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 3);
        sViewsWithIds.put(R.id.v_tab, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.cybevia.databinding.FragmentListenBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FragmentListenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must stay one above the highest slot index, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentListenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // The binding tags are cleared once the views are mapped. setRootTag then links this
        // binding to root.
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAll.setTag(null);
        this.vService.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned. It replaces the all-ones initial flags with
        // 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 falls inside mask 0x3, so the first pass sets all listeners even when no
                // handler was ever given.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        com.cybevia.databinding.FragmentListenBindingImpl.OnClickListenerImpl oldValueClickOnClickAndroidViewViewOnClickListener = null;

        // Runs when either flag is set. If the handler is null, the local stays null and all
        // listeners are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Click != null) {
                    // read Click::onClick
                    oldValueClickOnClickAndroidViewViewOnClickListener = ((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new com.cybevia.databinding.FragmentListenBindingImpl.OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(Click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivSearch.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.tvAll.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.vService.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
