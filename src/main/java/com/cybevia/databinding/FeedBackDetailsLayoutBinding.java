package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

public abstract class FeedBackDetailsLayoutBinding extends ViewDataBinding {
  protected FeedBackDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FeedBackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FeedBackDetailsLayoutBinding>inflateInternal(inflater, R.layout.feed_back_details_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedBackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FeedBackDetailsLayoutBinding>inflateInternal(inflater, R.layout.feed_back_details_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedBackDetailsLayoutBinding bind(@NonNull View view) {
    return (FeedBackDetailsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feed_back_details_layout);
  }
}
