/*
 * Declares the typed view references for the withdraw-record child layout, a SmartRefreshLayout
 * around a RecyclerView, plus one bindable click listener, mClick. Subclasses pass the resolved
 * views to the protected constructor and implement setClick. The static inflate and bind methods
 * go through ViewDataBinding with the default component, keyed by
 * R.layout.withdraw_record_child_layout, so callers get the binding registered for that layout.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WithdrawRecordChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The refresh and rvList arguments must come in the order the subclass casts its slots.
   */
  protected WithdrawRecordChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  /**
   * Abstract here; the subclass decides which views receive the listener and when the rebind runs.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the last listener stored by setClick, or null if none has been stored.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static WithdrawRecordChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WithdrawRecordChildLayoutBinding>inflateInternal(inflater, R.layout.withdraw_record_child_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawRecordChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WithdrawRecordChildLayoutBinding>inflateInternal(inflater, R.layout.withdraw_record_child_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from withdraw_record_child_layout.
   */
  @NonNull
  public static WithdrawRecordChildLayoutBinding bind(@NonNull View view) {
    return (WithdrawRecordChildLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.withdraw_record_child_layout);
  }
}
