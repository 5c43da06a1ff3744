/*
 * Gives typed access to the activity_feed_back layout. Its static inflate and bind methods pass
 * the layout id and the default binding component to ViewDataBinding. The resulting object exposes
 * five views as final fields: the content EditText, the tag RecyclerView, the Toolbar and two
 * TextViews. The constructor fills these fields once from views the concrete subclass has already
 * looked up.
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

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters run etContent, rvTag, toolbar, tvRecord, tvSubmit. The two TextViews share a type,
   * so passing them in the wrong order would compile yet swap tvRecord and tvSubmit. None of the
   * fields is reassigned after this.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RecyclerView rvTag, Toolbar toolbar, TextView tvRecord, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rvTag = rvTag;
    this.toolbar = toolbar;
    this.tvRecord = tvRecord;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    // The cast relies on the default component resolving this layout id to a subclass of this
    // type.
    return (ActivityFeedBackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feed_back);
  }
}
