/*
 * Typed access to the allRed text view, the toolbar, a SmartRefreshLayout and three RecyclerViews
 * of activity_notice_main, plus a bindable click listener. The subclass finds the views and passes
 * them to the protected constructor in alphabetical field order, where they become final fields.
 * setClick is left abstract so the concrete binding decides how storing the listener triggers a
 * rebind, and getClick returns the stored value.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNoticeMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRed;

  @NonNull
  public final Toolbar noticeToolbar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvStation;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Bindable, so notifyPropertyChanged can report changes. The subclass writes it and installs it
   * on allRed.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive in the same order as the fields. For example, rvType comes last here even
   * though it is mapped to slot 3.
   */
  protected ActivityNoticeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allRed, Toolbar noticeToolbar, SmartRefreshLayout refresh, RecyclerView rvList,
      RecyclerView rvStation, RecyclerView rvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRed = allRed;
    this.noticeToolbar = noticeToolbar;
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvStation = rvStation;
    this.rvType = rvType;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityNoticeMainBinding>inflateInternal(inflater, R.layout.activity_notice_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return ViewDataBinding.<ActivityNoticeMainBinding>inflateInternal(inflater, R.layout.activity_notice_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeMainBinding bind(@NonNull View view) {
    return (ActivityNoticeMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notice_main);
  }
}
