/*
 * Typed view holder for activity_user_edit: a head image, a toolbar and four text views are public
 * final fields assigned once in the constructor. One bindable click listener is read with getClick
 * and set through the abstract setClick. The concrete subclass uses setClick to attach that
 * listener to the image and the text views. inflate and bind obtain the subclass from the data
 * binding library for this layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ActivityUserEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBir;

  @NonNull
  public final TextView tvEditHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, Toolbar toolbar, TextView tvBir, TextView tvEditHead, TextView tvName,
      TextView tvSex) {
    // The base class sizes its observable-field listener table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.toolbar = toolbar;
    this.tvBir = tvBir;
    this.tvEditHead = tvEditHead;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  /**
   * Takes effect at the next binding pass; null detaches the listener from the wired views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored field without running pending bindings, so it may be ahead of what the
    // views use.
    return mClick;
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the optional parent; attachToRoot decides whether the hierarchy is added to
    // it.
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserEditBinding bind(@NonNull View view) {
    // Binds to an already inflated activity_user_edit root.
    return (ActivityUserEditBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_edit);
  }
}
