/*
 * Exposes the named views of fragment_home_v2_layout as public final fields, together with a
 * bindable click listener. The views are avatar, message, search and sign icons, a scrolling
 * search text, a notice view, a tab LinearLayout, a MagicIndicator and a ViewPager2. Callers get
 * an instance through inflate or bind. The concrete subclass supplies the views to the constructor
 * and implements setClick, which forwards the listener to five of those views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cybevia.R;
import com.cybevia.view.ScrollTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeV2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View noticeRed;

  @NonNull
  public final ScrollTextView scSearch;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final LinearLayout vTab;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already cast by the subclass and are assigned positionally, so its argument
   * order must match this parameter list, which follows the field names alphabetically.
   */
  protected FragmentHomeV2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivMsg, ImageView ivSearch, ImageView ivSign,
      MagicIndicator magicIndicator, View noticeRed, ScrollTextView scSearch, TextView tvMessage,
      LinearLayout vTab, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMsg = ivMsg;
    this.ivSearch = ivSearch;
    this.ivSign = ivSign;
    this.magicIndicator = magicIndicator;
    this.noticeRed = noticeRed;
    this.scSearch = scSearch;
    this.tvMessage = tvMessage;
    this.vTab = vTab;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass to store the listener, mark it dirty and schedule a rebind that
   * attaches it to the four icons and the message text.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentHomeV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeV2LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_v2_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root's layout params are
   * not resolved against any parent.
   */
  @NonNull
  public static FragmentHomeV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeV2LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_v2_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeV2LayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component; the cast holds only if
    // the view was built from fragment_home_v2_layout.
    return (FragmentHomeV2LayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_v2_layout);
  }
}
