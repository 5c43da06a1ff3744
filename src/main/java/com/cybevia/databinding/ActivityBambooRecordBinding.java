/*
 * Typed access to the activity_bamboo_record layout through data binding, with fields for its
 * RecyclerView and Toolbar. A subclass finds those views and hands them to the protected
 * constructor, which keeps them in final fields. The static inflate and bind factories return that
 * subclass through the default binding component, so callers use rvList and toolbar without
 * looking views up by id.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;

public abstract class ActivityBambooRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The two views arrive already cast by the subclass; _localFieldCount is the number of observed
   * fields it tracks.
   */
  protected ActivityBambooRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBambooRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBambooRecordBinding>inflateInternal(inflater, R.layout.activity_bamboo_record, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBambooRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBambooRecordBinding>inflateInternal(inflater, R.layout.activity_bamboo_record, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBambooRecordBinding bind(@NonNull View view) {
    return (ActivityBambooRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bamboo_record);
  }
}
