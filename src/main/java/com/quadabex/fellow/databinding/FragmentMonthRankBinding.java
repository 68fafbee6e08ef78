/*
 * Gives typed access to the five views of the fragment_month_rank layout: a FrameLayout container
 * and a RadioGroup holding three RadioButtons. The inflate overloads build a new tree from
 * R.layout.fragment_month_rank, and bind wraps a tree that already exists. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and hand it to the overload that takes one.
 * The fields are final and set only in the constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

/**
 * Abstract, so instances come only from inflate or bind, which return the subclass that the
 * inherited helpers create for this layout.
 */
public abstract class FragmentMonthRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rankContainer;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbMonth1;

  @NonNull
  public final RadioButton rbMonth2;

  /**
   * The three buttons are kept as their own fields as well as being reachable through this group,
   * so callers can check or set one directly.
   */
  @NonNull
  public final RadioGroup rgMonth;

  /**
   * Arguments must arrive in this order; rbMonth, rbMonth1 and rbMonth2 share a type, so mixing
   * them up is not caught at compile time.
   */
  protected FragmentMonthRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rankContainer, RadioButton rbMonth, RadioButton rbMonth1, RadioButton rbMonth2,
      RadioGroup rgMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankContainer = rankContainer;
    this.rbMonth = rbMonth;
    this.rbMonth1 = rbMonth1;
    this.rbMonth2 = rbMonth2;
    this.rgMonth = rgMonth;
  }

  @NonNull
  public static FragmentMonthRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the new tree is not added to root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthRankBinding>inflateInternal(inflater, R.layout.fragment_month_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentMonthRankBinding>inflateInternal(inflater, R.layout.fragment_month_rank, null, false, component);
  }

  @NonNull
  public static FragmentMonthRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_month_rank tree, because the layout id is passed
    // with it and the result is cast to this type.
    return (FragmentMonthRankBinding)bind(component, view, R.layout.fragment_month_rank);
  }
}
