/*
 * Gives typed access to the five views of the item_noble_rank layout: an avatar, a rank index, a
 * name, a coin count and a week label. Callers get an instance in one of two ways: they inflate
 * the layout through an inflate overload, or they attach to a view that is already inflated
 * through bind. Both paths end in ViewDataBinding, which builds the concrete subclass and hands
 * the located views to the protected constructor. The fields are final and set once, so a binding
 * refers to the same views for its whole life.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

/**
 * Abstract because ViewDataBinding creates the concrete subclass; callers only use the static
 * factories below.
 */
public abstract class ItemNobleRankBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankIndex;

  /**
   * The subclass must pass the views in this parameter order; swapping two TextView arguments
   * would still compile but would wire the wrong views.
   */
  protected ItemNobleRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, TextView tvCoins, TextView tvCurrentWeek, TextView tvName,
      TextView tvRankIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvCoins = tvCoins;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvName = tvName;
    this.tvRankIndex = tvRankIndex;
  }

  /**
   * Passes null as root to inflate without a parent; when attachToRoot is false, the root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemNobleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNobleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNobleRankBinding>inflateInternal(inflater, R.layout.item_noble_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have nothing to
   * resolve against until the view is added to a container.
   */
  @NonNull
  public static ItemNobleRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNobleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNobleRankBinding>inflateInternal(inflater, R.layout.item_noble_rank, null, false, component);
  }

  /**
   * Assumes the view was inflated from item_noble_rank; the cast on the deprecated overload relies
   * on that layout id.
   */
  public static ItemNobleRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNobleRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNobleRankBinding)bind(component, view, R.layout.item_noble_rank);
  }
}
