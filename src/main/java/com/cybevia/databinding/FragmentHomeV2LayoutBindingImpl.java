/*
 * Concrete binding for fragment_home_v2_layout. mapBindings walks the view tree into an 11-slot
 * array: slots 4 to 10 come through sViewsWithIds, and slots 0 to 3 hold the root and three tagged
 * icons. setClick stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later wraps the listener in a reused OnClickListenerImpl and installs it on five views.
 * mDirtyFlags, guarded by synchronized(this), is the state shared between these calls.
 */
package com.cybevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public class FragmentHomeV2LayoutBindingImpl extends FragmentHomeV2LayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot indices start at 4 because slots 0 to 3 are taken by the root and the views located
    // through their binding tags.
    sViewsWithIds.put(R.id.v_tab, 4);
    sViewsWithIds.put(R.id.iv_avatar, 5);
    sViewsWithIds.put(R.id.sc_search, 6);
    sViewsWithIds.put(R.id.notice_red, 7);
    sViewsWithIds.put(R.id.tv_message, 8);
    sViewsWithIds.put(R.id.magic_indicator, 9);
    sViewsWithIds.put(R.id.view_pager, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // variables
  @Nullable
  private OnClickListenerImpl clickListenerImpl;

  public FragmentHomeV2LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentHomeV2LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order (avatar is slot 5, message icon 3, search
    // icon 1, sign icon 2), so each cast must follow the id and tag mapping, not the order of the
    // fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
        , (android.view.View) bindings[7]
        , (com.cybevia.view.ScrollTextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        );
    // Only slots 1 to 3 were found by tag, so only their tags are cleared; the avatar and message
    // text, found by id, keep theirs.
    this.ivMsg.setTag(null);
    this.ivSearch.setTag(null);
    this.ivSign.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the catch-all bit, and executeBindings tests the mask 0x3, so a full invalidation
        // still reinstalls the listeners.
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
      // Bit 0x1 marks click as dirty, so the next executeBindings reapplies it even when nothing
      // else changed.
      mDirtyFlags |= 0x1L;
    }
    // Uses id 1, the same id that setVariable accepts, so observers of this binding are told about
    // the new listener.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a setClick arriving during this pass sets
    // a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListenerImpl clickListenerImpl1 = null;
    android.view.View.OnClickListener click = mClick;

    // Either the click bit or the catch-all bit triggers the update. For example, after
    // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listeners are reinstalled.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null listener, clickListenerImpl1 stays null, so all five views receive null and
      // any earlier listener is removed.
      if (click != null) {
        // The wrapper is created once and then reused, so later setClick calls only swap its
        // target instead of allocating a new one.
        if (clickListenerImpl == null) {
          clickListenerImpl = new OnClickListenerImpl();
        }
        clickListenerImpl1 = clickListenerImpl.setValue(click);
      }
      // All five views share one listener, so the handler has to tell them apart by the view it
      // receives.
      this.ivAvatar.setOnClickListener(clickListenerImpl1);
      this.ivMsg.setOnClickListener(clickListenerImpl1);
      this.ivSearch.setOnClickListener(clickListenerImpl1);
      this.ivSign.setOnClickListener(clickListenerImpl1);
      this.tvMessage.setOnClickListener(clickListenerImpl1);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    /**
     * Returns null for a null value, so the result can be passed straight to setOnClickListener.
     */
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Delegates without a null check; executeBindings installs the wrapper only when setValue
      // returned it for a non-null value.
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
