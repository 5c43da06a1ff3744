/*
 * Declares the typed binding for the activity_vip_record_detail layout, with no view fields or
 * variables. Its static methods inflate the layout or recover an existing binding, always with the
 * default DataBindingComponent.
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

public abstract class ActivityVipRecordDetailBinding extends ViewDataBinding {
  protected ActivityVipRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVipRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attachToRoot through, so the caller decides whether the view
    // joins that parent.
    return ViewDataBinding.<ActivityVipRecordDetailBinding>inflateInternal(inflater, R.layout.activity_vip_record_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller receives a detached root.
    return ViewDataBinding.<ActivityVipRecordDetailBinding>inflateInternal(inflater, R.layout.activity_vip_record_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipRecordDetailBinding bind(@NonNull View view) {
    // Recovers the binding for a view already inflated from activity_vip_record_detail, matched by
    // the layout id.
    return (ActivityVipRecordDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip_record_detail);
  }
}
