/*
 * Gives binding access to R.layout.activity_rules_html, which exposes no views and no variables.
 * Only the inflate and bind factories exist, and they use the default DataBindingComponent.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ActivityRulesHtmlBinding extends ViewDataBinding {
  /**
   * Without views to take, this passes the component, root and local field count straight to
   * ViewDataBinding.
   */
  protected ActivityRulesHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRulesHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityRulesHtmlBinding>inflateInternal(inflater, R.layout.activity_rules_html, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRulesHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return ViewDataBinding.<ActivityRulesHtmlBinding>inflateInternal(inflater, R.layout.activity_rules_html, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRulesHtmlBinding bind(@NonNull View view) {
    // view should be the root of activity_rules_html.
    return (ActivityRulesHtmlBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_rules_html);
  }
}
