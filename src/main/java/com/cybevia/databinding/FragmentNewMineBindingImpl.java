/*
 * Concrete binding for fragment_new_mine. The constructor maps the inflated tree into a 71-slot
 * array, hands the named views to the base class, keeps the root and five tagged views that have
 * no base field, then marks everything dirty. Of the three variables, only the click handler
 * drives views. setClick records a dirty bit and asks for a rebind, and executeBindings later
 * takes the bits under the lock, clears them, and installs one shared forwarding listener on every
 * tagged view. The item and member setters just store values. mDirtyFlags is the state shared
 * between the setters and executeBindings, and every method here that touches it holds the lock on
 * this.
 */
package com.cybevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

/**
 * Routes one click handler to 27 views, in slots 1 to 22 and 63 to 67, which are the views tagged
 * in the layout. Views in slots 23 to 62 and 68 to 70 are only found by id and get no bindings.
 */
public class FragmentNewMineBindingImpl extends FragmentNewMineBinding{

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Adding another id view means using a
        // free slot above 70 and raising the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are fixed by the constructor's casts; moving an id to another slot
        // without changing the matching cast puts the wrong view, or a wrong type, into a field.
        sViewsWithIds.put(R.id.iv_top, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.refresh, 25);
        sViewsWithIds.put(R.id.iv_vip_stroke, 26);
        sViewsWithIds.put(R.id.v_tag, 27);
        sViewsWithIds.put(R.id.iv_vip, 28);
        sViewsWithIds.put(R.id.vip_tag, 29);
        sViewsWithIds.put(R.id.tv_phone, 30);
        sViewsWithIds.put(R.id.v_vip, 31);
        sViewsWithIds.put(R.id.no_vip_card, 32);
        sViewsWithIds.put(R.id.iv_no_vip_bg, 33);
        sViewsWithIds.put(R.id.iv_no_svip_bg, 34);
        sViewsWithIds.put(R.id.vip_card, 35);
        sViewsWithIds.put(R.id.vip_name, 36);
        sViewsWithIds.put(R.id.vip_time, 37);
        sViewsWithIds.put(R.id.tv_wallet1, 38);
        sViewsWithIds.put(R.id.v_2, 39);
        sViewsWithIds.put(R.id.tv_zd_count, 40);
        sViewsWithIds.put(R.id.tv_yj_count, 41);
        sViewsWithIds.put(R.id.tv_jf_count, 42);
        sViewsWithIds.put(R.id.iv_coupon_bg, 43);
        sViewsWithIds.put(R.id.tv_coupon_title, 44);
        sViewsWithIds.put(R.id.tv_coupon_value, 45);
        sViewsWithIds.put(R.id.ll_down, 46);
        sViewsWithIds.put(R.id.tv_hours, 47);
        sViewsWithIds.put(R.id.tv_minute, 48);
        sViewsWithIds.put(R.id.tv_second, 49);
        sViewsWithIds.put(R.id.iv_coupon_right_icon, 50);
        sViewsWithIds.put(R.id.banner_coupon, 51);
        sViewsWithIds.put(R.id.v_1, 52);
        sViewsWithIds.put(R.id.tv_fw, 53);
        sViewsWithIds.put(R.id.rv_server, 54);
        sViewsWithIds.put(R.id.v_3, 55);
        sViewsWithIds.put(R.id.tv_shequn, 56);
        sViewsWithIds.put(R.id.v_4, 57);
        sViewsWithIds.put(R.id.tv_client_version, 58);
        sViewsWithIds.put(R.id.tv_version, 59);
        sViewsWithIds.put(R.id.tv_new_version, 60);
        sViewsWithIds.put(R.id.v_5, 61);
        sViewsWithIds.put(R.id.tv_shilian_title, 62);
        // The jump from 62 to 68 leaves slots 63 to 67 for tagged views, which are filled from
        // their binding tags.
        sViewsWithIds.put(R.id.cl_member_info, 68);
        sViewsWithIds.put(R.id.tv_duration_time, 69);
        sViewsWithIds.put(R.id.tv_vip, 70);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tagged view with no field in the base class; it is held here only so executeBindings can
     * attach the listener.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    /**
     * The same applies to slots 63, 65, 66 and 67; slot 64 goes to the base field tvChongzhiId
     * instead.
     */
    @NonNull
    private final android.widget.TextView mboundView63;
    @NonNull
    private final android.widget.TextView mboundView65;
    @NonNull
    private final android.widget.TextView mboundView66;
    @NonNull
    private final android.widget.TextView mboundView67;
    // variables
    private com.cybevia.databinding.FragmentNewMineBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * The view tree must already be inflated and still carry its binding tags, since mapBindings
     * reads them to fill the tagged slots.
     */
    public FragmentNewMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 71 is one above the highest slot, 70. Slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot, and the argument order must match the base constructor exactly. For
     * example, the first argument, slot 51, becomes bannerCoupon, and the third, slot 68, becomes
     * clMemberInfo.
     */
    private FragmentNewMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (com.coorchice.library.SuperTextView) bindings[43]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[69]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[53]
            , (com.coorchice.library.SuperTextView) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[21]
            , (com.coorchice.library.SuperTextView) bindings[48]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[30]
            , (com.coorchice.library.SuperTextView) bindings[49]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            );
        // Removes the binding tags from the root and all 27 tagged views once they are mapped.
        this.clCoupon.setTag(null);
        this.ivHead.setTag(null);
        // The root comes from slot 0 and is not passed to the base class; its tag is cleared like
        // the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView63 = (android.widget.TextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView65 = (android.widget.TextView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (android.widget.TextView) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (android.widget.TextView) bindings[67];
        this.mboundView67.setTag(null);
        this.svipOpen.setTag(null);
        this.tvChongzhiId.setTag(null);
        this.tvEditInfo.setTag(null);
        this.tvEmail.setTag(null);
        this.tvKefu.setTag(null);
        this.tvSet.setTag(null);
        this.tvUpdate.setTag(null);
        this.tvWalletRight.setTag(null);
        this.tvYuming.setTag(null);
        this.userName.setTag(null);
        this.userRight.setTag(null);
        this.vFl.setTag(null);
        this.vJf.setTag(null);
        this.vQq.setTag(null);
        this.vWallet.setTag(null);
        this.vYj.setTag(null);
        this.vZd.setTag(null);
        this.vipBuy.setTag(null);
        this.vipOpen.setTag(null);
        this.vipSj.setTag(null);
        // Stores this binding on the root view so a later lookup from that view can find it.
        setRootTag(root);
        // Called last, after all fields are assigned, because the pass it schedules touches the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 0x2, which is nonzero, so the next pass reapplies listeners even if
                // setClick was never called; that first pass then sets null on all 27 views.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until a pass clears the flags; a later setClick makes it
            // nonzero again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 (click), 4 (item) and 5 (member) are accepted, and any other id returns false. A
        // value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setItem((com.cybevia.bean.UserInfoBean) variable);
        }
        else if (5 == variableId) {
            setMember((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before taking the lock, then sets bit 0x1. If called before the first pass,
     * the flags go from 0x2 to 0x3; after a pass they go from 0 to 0x1. Either way, masking with
     * 0x3 gives a nonzero result.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the id setVariable accepts for click.
        notifyPropertyChanged(1);
        // Calls the base requestRebind directly; this class does not override it.
        super.requestRebind();
    }

    /**
     * Only stores the bean, with no dirty bit, notify or rebind, as no binding in executeBindings
     * reads it.
     */
    public void setItem(@Nullable com.cybevia.bean.UserInfoBean Item) {
        this.mItem = Item;
    }

    /**
     * Same as setItem; the string is only kept for getMember.
     */
    public void setMember(@Nullable java.lang.String Member) {
        this.mMember = Member;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe and every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setClick that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so the handler used may be newer than the flag
        // snapshot; the follow-up pass then applies the same value again.
        android.view.View.OnClickListener Click = mClick;
        com.cybevia.databinding.FragmentNewMineBindingImpl.OnClickListenerImpl oldValueClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One wrapper is created lazily and reused on later rebinds, and all 27 views
                // share it. When Click is null the wrapper is left untouched, the local stays
                // null, and every listener is cleared.
                if (Click != null) {
                    // read Click::onClick
                    oldValueClickOnClickAndroidViewViewOnClickListener = ((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new com.cybevia.databinding.FragmentNewMineBindingImpl.OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(Click);
                }
        }
        // Uses the same mask as above, so listeners are set exactly when the wrapper step ran: 27
        // calls, one per tagged view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clCoupon.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.ivHead.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.mboundView63.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.mboundView65.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.mboundView66.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.mboundView67.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.svipOpen.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.tvChongzhiId.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.tvEditInfo.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.tvEmail.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.tvKefu.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.tvSet.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.tvUpdate.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.tvWalletRight.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.tvYuming.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.userName.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.userRight.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.vFl.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.vJf.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.vQq.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.vWallet.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.vYj.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.vZd.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.vipBuy.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.vipOpen.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
            this.vipSj.setOnClickListener(oldValueClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced in place on each non-null setClick, so the listener object on the views stays
         * the same across rebinds.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null handler yields null, never a wrapper without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged, so one handler receives clicks from all 27
            // views with the source view as its argument.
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
