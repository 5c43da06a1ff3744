/*
 * Abstract binding for question_back_layout that holds five final view references: a
 * MagicIndicator, a Toolbar, a SuperTextView, a TextView and a ViewPager2. No variables are
 * declared, so instances only give typed access to views. Static inflate and bind methods create
 * instances or fetch one for an inflated view through the default DataBindingComponent.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.cybevia.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class QuestionBackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SuperTextView tvAddJv;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order must match the arguments QuestionBackLayoutBindingImpl passes from its
   * bindings array.
   */
  protected QuestionBackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, Toolbar toolbar, SuperTextView tvAddJv, TextView tvQuestion,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.tvAddJv = tvAddJv;
    this.tvQuestion = tvQuestion;
    this.viewPager = viewPager;
  }

  @NonNull
  public static QuestionBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<QuestionBackLayoutBinding>inflateInternal(inflater, R.layout.question_back_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<QuestionBackLayoutBinding>inflateInternal(inflater, R.layout.question_back_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionBackLayoutBinding bind(@NonNull View view) {
    // Fetches the binding of an already inflated view of this layout and casts it.
    return (QuestionBackLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.question_back_layout);
  }
}
