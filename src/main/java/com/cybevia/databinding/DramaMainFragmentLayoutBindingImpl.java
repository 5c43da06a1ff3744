/*
 * Binds the drama main fragment layout and owns the nested binding for its included recycler
 * layout. mapBindings finds the include under the root in slot 0 and places its binding in slot 1.
 * The class then adopts that binding, so change notifications from it flow back here.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to includedRv as well. setClick only stores its value.
 */
package com.cybevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DramaMainFragmentLayoutBindingImpl extends DramaMainFragmentLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 2 for slots 0 and 1. The include named include_recyclerview lives inside slot 0, the
    // root, and its binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview"},
            new int[] {1},
            new int[] {com.cybevia.R.layout.include_recyclerview});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DramaMainFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DramaMainFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One registration slot: the included binding is observed as local field 0.
    super(bindingComponent, root, 1
        , (com.cybevia.databinding.IncludeRecyclerviewBinding) bindings[1]
        );
    // Makes includedRv a contained binding of this one, so updates to it are handled through this
    // binding's callbacks and rebinds.
    setContainedBinding(this.includedRv);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the catch-all bit, covering the first pass.
        mDirtyFlags = 0x4L;
    }
    // Invalidates the child too, so a full refresh also rebinds the included layout.
    includedRv.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending when the child has work, even if this binding's own flags are clear.
    if (includedRv.hasPendingBindings()) {
        return true;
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
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without forwarding, the included binding would not receive the lifecycle owner and its
    // bindings would not follow the host's lifecycle.
    includedRv.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedRv((com.cybevia.databinding.IncludeRecyclerviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedRv(com.cybevia.databinding.IncludeRecyclerviewBinding IncludedRv, int fieldId) {
    // fieldId 0 means the whole child binding reported a change, which sets bit 0x1 and asks for a
    // rebind.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings in this same pass, after this binding's own flags are
    // cleared.
    executeBindingsOn(includedRv);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedRv
      flag 1 (0x2L): click
      flag 2 (0x4L): null
      flag mapping end*/
}
