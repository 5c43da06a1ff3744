/*
 * Implements the dialog_open_vip_fragment_layout binding by locating all views once through
 * mapBindings, then giving one shared click wrapper to the eight views that handle clicks.
 * setClick and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the instance lock and rewires the views when either bit was set. The
 * OnClickListenerImpl is created on the first non-null listener and reused afterwards.
 */
package com.cybevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public class DialogOpenVipFragmentLayoutBindingImpl extends DialogOpenVipFragmentLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_list, 9);
    sViewsWithIds.put(R.id.rv_channel, 10);
    sViewsWithIds.put(R.id.cb_ali, 11);
    sViewsWithIds.put(R.id.cb_wx, 12);
    sViewsWithIds.put(R.id.cb_zd, 13);
    sViewsWithIds.put(R.id.btn_pay, 14);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // variables
  @Nullable
  private OnClickListenerImpl clickListenerImpl;

  public DialogOpenVipFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DialogOpenVipFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot to the base constructor's parameter type. For example, slot 14 becomes
    // btnPay, slot 8 becomes llUploadQuestion and slot 6 becomes vPayZd.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        );
    // Clears the tags of the eight listener views and of the root once they are located;
    // setRootTag then records this binding on the root.
    this.llUploadQuestion.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvAlipayLine.setTag(null);
    this.tvWxLine.setTag(null);
    this.vBtnPay.setTag(null);
    this.vCoupon.setTag(null);
    this.vPayAli.setTag(null);
    this.vPayWx.setTag(null);
    this.vPayZd.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind bit, so the first pass runs the listener branch even before any
    // setClick.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Bit 0 marks the listener as changed. The OR preserves a pending full-rebind bit.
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
      // Taking and clearing the flags together means a setClick during the pass sets a new bit and
      // causes another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListenerImpl clickListenerImpl1 = null;
    android.view.View.OnClickListener click = mClick;

    // The mask 0x3 matches either bit. For example, after invalidateAll the flags are 0x2; 0x2 &
    // 0x3 is nonzero, so all eight views are updated.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null listener leaves clickListenerImpl1 null, which clears click handling on all eight
      // views.
      if (click != null) {
        if (clickListenerImpl == null) {
          clickListenerImpl = new OnClickListenerImpl();
        }
        clickListenerImpl1 = clickListenerImpl.setValue(click);
      }
      this.llUploadQuestion.setOnClickListener(clickListenerImpl1);
      this.tvAlipayLine.setOnClickListener(clickListenerImpl1);
      this.tvWxLine.setOnClickListener(clickListenerImpl1);
      this.vBtnPay.setOnClickListener(clickListenerImpl1);
      this.vCoupon.setOnClickListener(clickListenerImpl1);
      this.vPayAli.setOnClickListener(clickListenerImpl1);
      this.vPayWx.setOnClickListener(clickListenerImpl1);
      this.vPayZd.setOnClickListener(clickListenerImpl1);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Receives every click from the eight views, with the clicked View passed through unchanged.
     */
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // Yields null for a null target, so the caller can hand the result straight to
      // setOnClickListener.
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
