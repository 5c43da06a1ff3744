/*
 * Concrete binding for activity_login_main that locates its views once and otherwise does no
 * binding work. The static table maps each view id to a slot in the array that mapBindings fills.
 * The private constructor casts those slots and hands them to the base class, then tags the root
 * and calls invalidateAll. setVariable routes one variable id to setOnClick, which only stores the
 * listener, so executeBindings just clears the dirty flags.
 */
package com.cybevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots start at 1 because slot 0 holds the root LinearLayout. Each number here must match the
    // index read back in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.login_toolbar, 1);
    sViewsWithIds.put(R.id.btn_type1, 2);
    sViewsWithIds.put(R.id.btn_type2, 3);
    sViewsWithIds.put(R.id.btn_type3, 4);
    sViewsWithIds.put(R.id.v_quick_type, 5);
    sViewsWithIds.put(R.id.login_wx, 6);
    sViewsWithIds.put(R.id.login_qq, 7);
    sViewsWithIds.put(R.id.v_code_type, 8);
    sViewsWithIds.put(R.id.login_phone, 9);
    sViewsWithIds.put(R.id.et_image_code, 10);
    sViewsWithIds.put(R.id.iv_image_code, 11);
    sViewsWithIds.put(R.id.login_code, 12);
    sViewsWithIds.put(R.id.login_get, 13);
    sViewsWithIds.put(R.id.login_invite, 14);
    sViewsWithIds.put(R.id.tv_invite, 15);
    sViewsWithIds.put(R.id.v_pwd_type, 16);
    sViewsWithIds.put(R.id.login_phone1, 17);
    sViewsWithIds.put(R.id.login_pwd, 18);
    sViewsWithIds.put(R.id.iv_check_pwd, 19);
    sViewsWithIds.put(R.id.to_forget, 20);
    sViewsWithIds.put(R.id.cl_pwd, 21);
    sViewsWithIds.put(R.id.tv_pwd_login, 22);
    sViewsWithIds.put(R.id.tv_set_pwd, 23);
    sViewsWithIds.put(R.id.login_submit, 24);
    sViewsWithIds.put(R.id.login_check, 25);
    sViewsWithIds.put(R.id.login_agreement, 26);
    sViewsWithIds.put(R.id.to_register, 27);
    sViewsWithIds.put(R.id.login_version, 28);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityLoginMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 29 covers slot 0 for the root plus slots 1 to 28 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ActivityLoginMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical parameter order, not slot order. For
    // example, clPwd is fourth in that list but is read from slot 21, because R.id.cl_pwd maps to
    // 21.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[19]
        , (com.cybevia.view.RoundedImageView) bindings[11]
        , (android.widget.TextView) bindings[26]
        , (android.widget.CheckBox) bindings[25]
        , (android.widget.EditText) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Drops the marker tag that mapBindings relied on. setRootTag then stores this binding on the
    // root view, so a later bind call on the same view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-refresh bit; bit 0x1 belongs to onClick per the flag map below.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings runs, because invalidateAll in the
      // constructor leaves 0x2 set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell the variable is not part of this layout.
    if (3 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    // Only stores the listener. It sets no dirty bit, so hasPendingBindings and requestRebind are
    // unaffected.
    this.mOnClick = OnClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind to views, the pass only resets the flags, so hasPendingBindings
      // reports false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
      flag mapping end*/
}
