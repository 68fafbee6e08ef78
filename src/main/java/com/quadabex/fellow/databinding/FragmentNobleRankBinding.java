/*
 * Declares the typed view fields of the noble-rank layout and the static ways to obtain them.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_noble_rank, and every bind ends in the inherited bind(component, view,
 * layoutId). The overloads that take no component pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies the views through the protected constructor, which stores each one
 * once in a final field.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class FragmentNobleRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRipple;

  @NonNull
  public final TextView btnSwitchWeek;

  @NonNull
  public final RoundedImageView imgAvatarLastWeekChampion;

  @NonNull
  public final ImageView imgNoble;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views must already
   * have been found in the inflated tree, because no lookup happens here.
   */
  protected FragmentNobleRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgRipple, TextView btnSwitchWeek, RoundedImageView imgAvatarLastWeekChampion,
      ImageView imgNoble, RecyclerView recyclerView, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRipple = bgRipple;
    this.btnSwitchWeek = btnSwitchWeek;
    this.imgAvatarLastWeekChampion = imgAvatarLastWeekChampion;
    this.imgNoble = imgNoble;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentNobleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNobleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNobleRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_noble_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNobleRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNobleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached tree with no layout parameters taken from a
    // parent.
    return (FragmentNobleRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_noble_rank, null, false, component);
  }

  public static FragmentNobleRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNobleRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_noble_rank layout.
    return (FragmentNobleRankBinding)bind(component, view, R.layout.fragment_noble_rank);
  }
}
