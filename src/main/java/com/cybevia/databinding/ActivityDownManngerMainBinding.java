/*
 * Gives typed access to the activity_down_mannger_main layout. Its static inflate and bind methods
 * pass the layout id and the default binding component to ViewDataBinding. The binding exposes the
 * RecyclerView and the Toolbar as final fields, which the constructor sets once from views already
 * found by the concrete subclass.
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

public abstract class ActivityDownManngerMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The list view comes before the toolbar in the parameters; the subclass must keep this order so
   * each view lands in the field of its type. Neither field changes after this constructor.
   */
  protected ActivityDownManngerMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDownManngerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityDownManngerMainBinding>inflateInternal(inflater, R.layout.activity_down_mannger_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownManngerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return ViewDataBinding.<ActivityDownManngerMainBinding>inflateInternal(inflater, R.layout.activity_down_mannger_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownManngerMainBinding bind(@NonNull View view) {
    // The cast depends on the default component resolving this layout id to a subclass of this
    // type.
    return (ActivityDownManngerMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_down_mannger_main);
  }
}
