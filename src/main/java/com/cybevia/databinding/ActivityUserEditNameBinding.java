/*
 * Typed access to activity_user_edit_name: a name EditText, a toolbar and a save TextView are
 * public final fields, set once by the constructor from views the concrete subclass locates. The
 * layout has no variables. Callers get instances through the static inflate and bind factories,
 * which ask the data binding library to build the subclass for this layout with the default
 * binding component.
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

import com.cybevia.R;

public abstract class ActivityUserEditNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSave;

  protected ActivityUserEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName,
      Toolbar toolbar,
      TextView tvSave) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityUserEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the optional parent; attachToRoot decides whether the hierarchy is added to
    // it.
    return ViewDataBinding.<ActivityUserEditNameBinding>inflateInternal(inflater, R.layout.activity_user_edit_name, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached hierarchy.
    return ViewDataBinding.<ActivityUserEditNameBinding>inflateInternal(inflater, R.layout.activity_user_edit_name, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserEditNameBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_user_edit_name root; the cast narrows the library's
    // return type.
    return (ActivityUserEditNameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_edit_name);
  }
}
