/*
 * Typed view holder for activity_user_edit_new. Sixteen public final view fields (five row
 * containers, a head image, a toolbar, seven value text views, a completion view and a tips view)
 * are assigned once by the constructor from views supplied by the concrete subclass. A single
 * bindable click listener is read through getClick and set through the abstract setClick. The
 * static inflate and bind factories ask the data binding library for the subclass matching this
 * layout, using the default binding component.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;

public abstract class ActivityUserEditNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBirthday;

  @NonNull
  public final LinearLayout clEmail;

  @NonNull
  public final LinearLayout clPhone;

  @NonNull
  public final LinearLayout clSex;

  @NonNull
  public final LinearLayout clTag;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBirthdayValue;

  @NonNull
  public final SuperTextView tvComplete;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvIdValue;

  @NonNull
  public final TextView tvNicknameValue;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvSexValue;

  @NonNull
  public final TextView tvTagValue;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityUserEditNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBirthday, LinearLayout clEmail, LinearLayout clPhone, LinearLayout clSex,
      LinearLayout clTag, ImageView ivHead, Toolbar toolbar, TextView tvBirthdayValue,
      SuperTextView tvComplete, TextView tvEmailValue, TextView tvIdValue, TextView tvNicknameValue,
      TextView tvPhoneValue, TextView tvSexValue, TextView tvTagValue, TextView tvTips) {
    // The base class sizes its observable-field listener table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBirthday = clBirthday;
    this.clEmail = clEmail;
    this.clPhone = clPhone;
    this.clSex = clSex;
    this.clTag = clTag;
    this.ivHead = ivHead;
    this.toolbar = toolbar;
    this.tvBirthdayValue = tvBirthdayValue;
    this.tvComplete = tvComplete;
    this.tvEmailValue = tvEmailValue;
    this.tvIdValue = tvIdValue;
    this.tvNicknameValue = tvNicknameValue;
    this.tvPhoneValue = tvPhoneValue;
    this.tvSexValue = tvSexValue;
    this.tvTagValue = tvTagValue;
    this.tvTips = tvTips;
  }

  /**
   * The implementing subclass decides which views receive the listener and when it is applied.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored field directly, without running pending bindings.
    return mClick;
  }

  @NonNull
  public static ActivityUserEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the optional parent; attachToRoot decides whether the hierarchy is added to
    // it.
    return ViewDataBinding.<ActivityUserEditNewBinding>inflateInternal(inflater, R.layout.activity_user_edit_new, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached hierarchy.
    return ViewDataBinding.<ActivityUserEditNewBinding>inflateInternal(inflater, R.layout.activity_user_edit_new, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserEditNewBinding bind(@NonNull View view) {
    // Binds to an already inflated activity_user_edit_new root; the cast narrows the library's
    // return type.
    return (ActivityUserEditNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_edit_new);
  }
}
