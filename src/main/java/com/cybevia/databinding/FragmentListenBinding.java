/*
 * Gives typed access to the views of the fragment_listen layout, together with a bindable click
 * listener. The views are a search icon, a top image, a SuperTextView, a service text, a
 * ConstraintLayout tab area, a MagicIndicator and a ViewPager2. inflate and bind resolve the
 * concrete subclass through ViewDataBinding using the default component. That subclass passes the
 * views it finds to the constructor, which stores each one once in a final field, and it
 * implements setClick.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentListenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SuperTextView tvAll;

  @NonNull
  public final TextView vService;

  @NonNull
  public final ConstraintLayout vTab;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the views follow in
   * alphabetical order of the field names.
   */
  protected FragmentListenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, ImageView ivTop, MagicIndicator magicIndicator, SuperTextView tvAll,
      TextView vService, ConstraintLayout vTab, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.magicIndicator = magicIndicator;
    this.tvAll = tvAll;
    this.vService = vService;
    this.vTab = vTab;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here; the concrete subclass decides whether and how the listener reaches any view.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever setClick last stored in mClick, or null if it was never set.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentListenBinding>inflateInternal(inflater, R.layout.fragment_listen, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentListenBinding>inflateInternal(inflater, R.layout.fragment_listen, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the default component; the cast holds only if the view
   * came from fragment_listen.
   */
  @NonNull
  public static FragmentListenBinding bind(@NonNull View view) {
    return (FragmentListenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_listen);
  }
}
