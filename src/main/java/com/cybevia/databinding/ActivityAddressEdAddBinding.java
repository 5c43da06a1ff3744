/*
 * Gives typed access to the activity_address_ed_add layout through data binding. It exposes no
 * view fields, only three factories. Two inflate the layout, one with a parent and an attach flag
 * and one without, and bind wraps a view already inflated from that layout. Each factory uses the
 * default binding component.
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

public abstract class ActivityAddressEdAddBinding extends ViewDataBinding {
  protected ActivityAddressEdAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddressEdAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate; with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityAddressEdAddBinding>inflateInternal(inflater, R.layout.activity_address_ed_add, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressEdAddBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAddressEdAddBinding>inflateInternal(inflater, R.layout.activity_address_ed_add, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressEdAddBinding bind(@NonNull View view) {
    // The layout id passed here names the layout the view came from, and the result is cast to
    // this binding type.
    return (ActivityAddressEdAddBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_address_ed_add);
  }
}
