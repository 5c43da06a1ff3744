/*
 * Exposes the views of R.layout.activity_play_video, a VideoView and a Toolbar, as final fields.
 * The static factories either inflate that layout or wrap an already inflated view, and they build
 * the concrete binding through the default DataBindingComponent.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoView jzVideo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes views already found in the inflated tree, so both fields are set once here
   * and never change.
   */
  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView jzVideo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jzVideo = jzVideo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for view, which must be that layout's
    // root.
    return (ActivityPlayVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_play_video);
  }
}
