/*
 * Declares the typed view references for the subject detail layout, and the static entry points
 * that inflate it or wrap an existing view. A subclass resolves the views and hands them to the
 * protected constructor, which keeps them in final fields. Both inflate overloads and bind go
 * through ViewDataBinding with DataBindingUtil's default component, keyed by
 * R.layout.subject_detail_layout, so the caller gets the binding instance registered for that
 * layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;

public abstract class SubjectDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * SubjectDetailLayoutBindingImpl passes 0.
   */
  protected SubjectDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, RecyclerView rvList, Toolbar toolbar, TextView tvCollect, TextView tvName,
      TextView tvSynopsis, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvCollect = tvCollect;
    this.tvName = tvName;
    this.tvSynopsis = tvSynopsis;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static SubjectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SubjectDetailLayoutBinding>inflateInternal(inflater, R.layout.subject_detail_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static SubjectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SubjectDetailLayoutBinding>inflateInternal(inflater, R.layout.subject_detail_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that has already been inflated. The cast holds only when the view came from
   * subject_detail_layout.
   */
  @NonNull
  public static SubjectDetailLayoutBinding bind(@NonNull View view) {
    return (SubjectDetailLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.subject_detail_layout);
  }
}
