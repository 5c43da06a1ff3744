/*
 * Concrete binding for activity_user_set_main. It registers 21 view ids against slots 1 to 21,
 * lets mapBindings fill an array of 22 entries, and hands the cast entries to the parent
 * constructor. A synchronized dirty-flag word records whether a rebind is pending. The click
 * listener is the only variable; it is stored, and executeBindings just clears the flags.
 */
package com.cybevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public class ActivityUserSetMainBindingImpl extends ActivityUserSetMainBinding {

    /**
     * This layout contains no included layouts, so there is nothing extra to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's slot index: for example R.id.set_exit is 21, so bindings[21] becomes setExit.
     * Index 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.set_toolbar, 2);
        sViewsWithIds.put(R.id.set_title, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.v_info, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
        sViewsWithIds.put(R.id.v_phone, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.iv_phone, 9);
        sViewsWithIds.put(R.id.v_email, 10);
        sViewsWithIds.put(R.id.tv_email, 11);
        sViewsWithIds.put(R.id.iv_bind, 12);
        sViewsWithIds.put(R.id.v_pwd, 13);
        sViewsWithIds.put(R.id.tv_set_pwd, 14);
        sViewsWithIds.put(R.id.set_user, 15);
        sViewsWithIds.put(R.id.set_hide, 16);
        sViewsWithIds.put(R.id.set_update, 17);
        sViewsWithIds.put(R.id.set_update_code, 18);
        sViewsWithIds.put(R.id.set_update_tips, 19);
        sViewsWithIds.put(R.id.set_zhuxiao, 20);
        sViewsWithIds.put(R.id.set_exit, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserSetMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 equals the root slot plus the 21 registered ids; the count and the id table must grow
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUserSetMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields; every cast must agree with the view class used in the
        // layout, otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            );
        // The root ConstraintLayout occupies slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag now that mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookups.
        setRootTag(root);
        // Leaves a rebind pending and scheduled from the moment of construction.
        invalidateAll();
    }
    /**
     * Initialized to -1 so the object reads as dirty; the constructor's invalidateAll replaces
     * this with 2 right after field initialization.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // Scheduling happens after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Defaults to true and flips to false for any id this layout does not declare.
        boolean variableSet = true;
        // 3 is the generated id of the onClick variable
        if (3 == variableId) {
            // Throws ClassCastException if the value is not a View.OnClickListener.
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so it always reports no change.
        return false;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Assignment only; no rebind is requested.
        this.mOnClick = OnClick;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole of the binding pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
