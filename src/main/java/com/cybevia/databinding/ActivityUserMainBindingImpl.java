/*
 * Concrete binding for activity_user_main that maps each view id to a fixed slot in a bindings
 * array and casts those slots into the parent's view fields. Pending work is tracked with a
 * dirty-flag word guarded by synchronized(this). The only layout variable is the click listener:
 * setVariable routes to setOnClick, which just stores it, and executeBindings only resets the
 * flags.
 */
package com.cybevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public class ActivityUserMainBindingImpl extends ActivityUserMainBinding {

    /**
     * Null because this layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes for mapBindings; for example R.id.btn_buy maps to 11, so
     * bindings[11] becomes btnBuy. Slot 0 is left for the root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.user_toolbar, 2);
        sViewsWithIds.put(R.id.user_title, 3);
        sViewsWithIds.put(R.id.user_right, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.user_header, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.tv_vip, 8);
        sViewsWithIds.put(R.id.user_set, 9);
        sViewsWithIds.put(R.id.freeDuration, 10);
        sViewsWithIds.put(R.id.btn_buy, 11);
        sViewsWithIds.put(R.id.v2, 12);
        sViewsWithIds.put(R.id.user_share, 13);
        sViewsWithIds.put(R.id.user_history, 14);
        sViewsWithIds.put(R.id.user_from, 15);
        sViewsWithIds.put(R.id.user_collect, 16);
        sViewsWithIds.put(R.id.user_time, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.feed_back, 19);
        sViewsWithIds.put(R.id.user_notice, 20);
        sViewsWithIds.put(R.id.user_service, 21);
        sViewsWithIds.put(R.id.tv_service, 22);
        sViewsWithIds.put(R.id.tv_copy, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots means the root at slot 0 plus the 23 ids registered above (slots 1 to 23);
        // adding a view id needs both a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityUserMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. Each cast must match the view's real type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Slot 0 is the layout's root view, kept here as a private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view after the views have been mapped, so that tag no longer
        // identifies it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups on that view find this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }
    /**
     * Starts at -1 (all bits set) so the binding reads as pending. Field initializers run right
     * after super() returns, so the invalidateAll call in the constructor then overwrites this
     * with 2.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // Called outside the lock so the scheduling work does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still outstanding, whatever the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 3 is the generated id of the onClick variable
        if (3 == variableId) {
            // A non-listener value throws ClassCastException here.
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so no field change ever requires a rebind.
        return false;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Only stores the listener; it sets no dirty bit and requests no rebind.
        this.mOnClick = OnClick;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset to 0 so hasPendingBindings turns false; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
