/*
 * Binds the third version of the home child layout and routes taps on twelve of its views to one
 * listener. mapBindings fills 24 slots: slot 0 is the root, slots 1 to 12 are the clickable views
 * found by tag, and slots 13 to 23 are found by id. The private constructor passes all of them to
 * the superclass fields. setClick stores the listener and sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings clears both under the lock. On either bit, executeBindings attaches one
 * reusable OnClickListenerImpl, or null, to every clickable view.
 */
package com.cybevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public class FragmentHomeChildV3LayoutBindingImpl extends FragmentHomeChildV3LayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 13 to 23 are found by id. Slots 0 to 12 are absent, so mapBindings fills them from
    // view tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 13);
    sViewsWithIds.put(R.id.banner, 14);
    sViewsWithIds.put(R.id.indicator_view, 15);
    sViewsWithIds.put(R.id.v_tab, 16);
    sViewsWithIds.put(R.id.iv_question_red, 17);
    sViewsWithIds.put(R.id.tv_coupon_title, 18);
    sViewsWithIds.put(R.id.tv_coupon_value, 19);
    sViewsWithIds.put(R.id.tv_hours, 20);
    sViewsWithIds.put(R.id.tv_minute, 21);
    sViewsWithIds.put(R.id.tv_second, 22);
    sViewsWithIds.put(R.id.rv_list, 23);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // variables
  @Nullable
  private OnClickListenerImpl clickListenerImpl;

  public FragmentHomeChildV3LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots cover indices 0 through 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private FragmentHomeChildV3LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields, so onFieldChange has nothing to react to. A cast throws
    // ClassCastException if the view in a slot has a different type than expected.
    super(bindingComponent, root, 0
        , (com.zhpan.bannerview.BannerViewPager) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (com.zhpan.indicator.IndicatorView) bindings[15]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[16]
        );
    // Clears the tags of the twelve views in slots 1 to 12. They are exactly the views that
    // executeBindings gives the click listener.
    this.clCoupon.setTag(null);
    this.ivDfb.setTag(null);
    this.ivDuboId.setTag(null);
    this.ivEditInfo.setTag(null);
    this.ivQuestion.setTag(null);
    this.ivUpdate.setTag(null);
    this.ivYouqing.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvDfb.setTag(null);
    this.tvQuestion.setTag(null);
    this.tvRbb.setTag(null);
    this.tvUpdateId.setTag(null);
    this.tvZhujuId.setTag(null);
    // Lets a later bind on the same root view find this binding.
    setRootTag(root);
    // The field initializer set all bits. This call narrows them to 0x2 and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone makes executeBindings apply every binding, so overwriting a pending 0x1
        // loses nothing.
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
    // Id 1 is the one setClick passes to notifyPropertyChanged. A non-listener value fails the
    // cast. Any other id returns false, which tells the caller the variable is not handled here.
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
      // ORing in 0x1 keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Property callbacks for id 1 run before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so all twelve
    // views are rebound. After setClick(l) alone the value is 0x1, which is also nonzero.
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing it inside the lock means a setter that runs during this
      // pass marks bits for the next pass rather than having them cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListenerImpl clickListenerImpl1 = null;
    android.view.View.OnClickListener click = mClick;

    if ((dirtyFlags & 0x3L) != 0) {
      if (click != null) {
        // The wrapper is allocated once and then retargeted on each rebind.
        if (clickListenerImpl == null) {
          clickListenerImpl = new OnClickListenerImpl();
        }
        clickListenerImpl1 = clickListenerImpl.setValue(click);
      }
      // Every view gets the same listener object, so the target tells the views apart by the View
      // argument. A null click leaves clickListenerImpl1 null, which removes earlier listeners.
      this.clCoupon.setOnClickListener(clickListenerImpl1);
      this.ivDfb.setOnClickListener(clickListenerImpl1);
      this.ivDuboId.setOnClickListener(clickListenerImpl1);
      this.ivEditInfo.setOnClickListener(clickListenerImpl1);
      this.ivQuestion.setOnClickListener(clickListenerImpl1);
      this.ivUpdate.setOnClickListener(clickListenerImpl1);
      this.ivYouqing.setOnClickListener(clickListenerImpl1);
      this.tvDfb.setOnClickListener(clickListenerImpl1);
      this.tvQuestion.setOnClickListener(clickListenerImpl1);
      this.tvRbb.setOnClickListener(clickListenerImpl1);
      this.tvUpdateId.setOnClickListener(clickListenerImpl1);
      this.tvZhujuId.setOnClickListener(clickListenerImpl1);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // Returns null for a null target, so callers can pass the result straight to
      // setOnClickListener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards each click, with its source view, to the stored target.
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
