/*
 * Binds the order payment layout. The constructor collects 23 slots from the view tree into an
 * array, passes most of them to the superclass fields and schedules a first bind. Two dirty bits
 * drive rebinding: setClick raises 0x1 and invalidateAll raises 0x2. executeBindings snapshots and
 * clears both under the object's lock. When either bit was set, it wraps the click listener in a
 * reused OnClickListenerImpl and attaches it to ivRefresh, tvSaveQrc and tvSure; a null listener
 * detaches all three.
 */
package com.cybevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public class OrderPayDetalisLayoutBindingImpl extends OrderPayDetalisLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to array slots 4 to 22. Slots 1 to 3 are absent here because mapBindings
    // places those views by their binding tags, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.tv_order_status, 5);
    sViewsWithIds.put(R.id.tv_pay_expiration_time, 6);
    sViewsWithIds.put(R.id.cl_qrc, 7);
    sViewsWithIds.put(R.id.iv_qrc, 8);
    sViewsWithIds.put(R.id.tv_save_qrc_tips, 9);
    sViewsWithIds.put(R.id.tv_open_type_tips, 10);
    sViewsWithIds.put(R.id.tv_order_name, 11);
    sViewsWithIds.put(R.id.tv_order_money, 12);
    sViewsWithIds.put(R.id.tv_order_no, 13);
    sViewsWithIds.put(R.id.tv_order_create_time, 14);
    sViewsWithIds.put(R.id.tv_order_expire_time, 15);
    sViewsWithIds.put(R.id.tv_order_pay_way, 16);
    sViewsWithIds.put(R.id.tv_order_pay_status, 17);
    sViewsWithIds.put(R.id.tv_order_pay_time, 18);
    sViewsWithIds.put(R.id.view_line, 19);
    sViewsWithIds.put(R.id.cl_jiagou, 20);
    sViewsWithIds.put(R.id.tv_refund_status, 21);
    sViewsWithIds.put(R.id.tv_refund_time, 22);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // variables
  @Nullable
  private OnClickListenerImpl clickListenerImpl;

  public OrderPayDetalisLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the array size, one past the highest slot, 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private OrderPayDetalisLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the slot given to that view in the id table or by its tag, or the
    // wrong view lands in a field or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[19]
        );
    // Clears the binding tags that mapBindings used to place these views.
    this.ivRefresh.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvSaveQrc.setTag(null);
    this.tvSure.setTag(null);
    // Records this binding on the root view so a later bind on that view can find it.
    setRootTag(root);
    // The field initializer that set mDirtyFlags to all ones has already run, so invalidateAll
    // replaces it with 0x2 and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; any pending 0x1 is still covered because executeBindings tests
        // both bits together.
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
    // Id 1 is the only accepted variable and goes to setClick; any other id returns false and
    // stores nothing.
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
    // The field is written before the bit is raised, so the scheduled pass reads the new listener.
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
      // Copying and zeroing in one locked step means a racing setClick either lands before the
      // snapshot or leaves its bit set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListenerImpl clickListenerImpl1 = null;
    android.view.View.OnClickListener click = mClick;

    // Example: construction leaves 0x2, and a setClick makes it 0x3. Since 0x3 & 0x3 != 0, the
    // listener is bound once and the flags stay 0.
    if ((dirtyFlags & 0x3L) != 0) {
      if (click != null) {
        // One wrapper is created lazily and reused; setValue swaps in the current listener.
        if (clickListenerImpl == null) {
          clickListenerImpl = new OnClickListenerImpl();
        }
        clickListenerImpl1 = clickListenerImpl.setValue(click);
      }
      // With a null click, clickListenerImpl1 stays null and these calls remove earlier listeners.
      this.ivRefresh.setOnClickListener(clickListenerImpl1);
      this.tvSaveQrc.setOnClickListener(clickListenerImpl1);
      this.tvSure.setOnClickListener(clickListenerImpl1);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    /**
     * Returns null for a null listener so nothing is attached, otherwise this same wrapper.
     */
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
