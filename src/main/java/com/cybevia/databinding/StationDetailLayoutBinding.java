/*
 * Abstract binding for station_detail_layout that holds four final view references, ivLogo,
 * toolbar, tvContent and tvTime, set once by the constructor. It declares no variables. Static
 * inflate and bind methods create instances from the layout or fetch one for an inflated view, all
 * through the default DataBindingComponent.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class StationDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass passes the views in this fixed order.
   */
  protected StationDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, Toolbar toolbar, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static StationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<StationDetailLayoutBinding>inflateInternal(inflater, R.layout.station_detail_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<StationDetailLayoutBinding>inflateInternal(inflater, R.layout.station_detail_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StationDetailLayoutBinding bind(@NonNull View view) {
    // Fetches the binding of an already inflated view of this layout and casts it.
    return (StationDetailLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.station_detail_layout);
  }
}
