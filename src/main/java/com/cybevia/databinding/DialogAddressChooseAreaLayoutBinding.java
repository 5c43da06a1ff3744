/*
 * Gives typed access to the dialog_address_choose_area_layout resource, which this binding exposes
 * only through its root because it declares no view fields and no variables. Callers get an
 * instance from either inflate method or from bind on an existing view. All three use the
 * library's default binding component.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class DialogAddressChooseAreaLayoutBinding extends ViewDataBinding {
  protected DialogAddressChooseAreaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAddressChooseAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogAddressChooseAreaLayoutBinding>inflateInternal(inflater, R.layout.dialog_address_choose_area_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static DialogAddressChooseAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogAddressChooseAreaLayoutBinding>inflateInternal(inflater, R.layout.dialog_address_choose_area_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddressChooseAreaLayoutBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of this layout.
    return (DialogAddressChooseAreaLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_address_choose_area_layout);
  }
}
