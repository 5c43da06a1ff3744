/*
 * Typed handle to the ai_chat_layout views. Nine views are public final fields assigned once by
 * the constructor, which receives them already located by the subclass. One bindable click
 * listener is held in mClick; setClick is left abstract so the subclass can store it, mark the
 * binding dirty and request a rebind, and getClick reads it back. The static inflate and bind
 * methods create or wrap the view tree for this layout.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AiChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRecord;

  /**
   * Null until a listener is set; written by the subclass's setClick and read when the bindings
   * are applied.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected AiChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, EditText etInput, ImageView ivBg, ImageView ivChange,
      ImageView ivSend, RecyclerView rvMessage, SmartRefreshLayout smartRefresh, Toolbar toolbar,
      TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.etInput = etInput;
    this.ivBg = ivBg;
    this.ivChange = ivChange;
    this.ivSend = ivSend;
    this.rvMessage = rvMessage;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvRecord = tvRecord;
  }

  /**
   * Null is accepted and, on the next binding pass, removes the listener from the views it was
   * wired to.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AiChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AiChatLayoutBinding>inflateInternal(inflater, R.layout.ai_chat_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed and nothing is attached; the caller adds the returned root.
   */
  @NonNull
  public static AiChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AiChatLayoutBinding>inflateInternal(inflater, R.layout.ai_chat_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiChatLayoutBinding bind(@NonNull View view) {
    return (AiChatLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ai_chat_layout);
  }
}
