/*
 * Typed data-binding access to the activity_comment_detail layout, exposing an EditText, a
 * RecyclerView, a Toolbar and two TextViews. A subclass finds those views and passes them to the
 * protected constructor, which stores each in a final field. Callers obtain that subclass through
 * the static inflate overloads or bind, all of which go through the default binding component, and
 * then use the fields directly.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Parameters come in field-name order; the subclass supplies each from its slot.
   */
  protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RecyclerView rvList, Toolbar toolbar, TextView tvSend,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvSend = tvSend;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View view) {
    // Valid only for a view inflated from activity_comment_detail; the result is cast to this
    // type.
    return (ActivityCommentDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_comment_detail);
  }
}
