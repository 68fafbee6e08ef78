/*
 * Gives typed access to the eleven views of item_room_rank_pk and produces bindings for that
 * layout, either by inflating it or by binding an existing view. All four factory overloads that
 * take a component end in ViewDataBinding calls with R.layout.item_room_rank_pk. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Most fields have the same names
 * as in ItemRoomRankBinding, but iconFirstBlood takes the place of iconLive. So the two bindings
 * cannot be swapped, even where a list shows similar rows.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.UserTagsView;

/**
 * Abstract, so an instance exists only through inflate or bind. The library returns the concrete
 * binding registered for R.layout.item_room_rank_pk.
 */
public abstract class ItemRoomRankPkBinding extends ViewDataBinding {
  /**
   * The one field whose name differs from ItemRoomRankBinding; code shared between the two rows
   * must branch on it.
   */
  @NonNull
  public final ImageView iconFirstBlood;

  @NonNull
  public final ImageView iconLord;

  @NonNull
  public final ImageView iconLordAlly;

  @NonNull
  public final ImageView imgSpecial;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final UserTagsView viewTags;

  /**
   * A subclass must pass eleven views in this order. Several arguments share the ImageView and
   * TextView types, so the compiler cannot catch a swap.
   */
  protected ItemRoomRankPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirstBlood, ImageView iconLord, ImageView iconLordAlly, ImageView imgSpecial,
      ImageView imgVip, RoundedImageView ivAvatar, ImageView ivRank, TextView tvNickname,
      TextView tvRank, TextView tvScore, UserTagsView viewTags) {
    // Registers the component, root and observed-field count with the base class before the fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirstBlood = iconFirstBlood;
    this.iconLord = iconLord;
    this.iconLordAlly = iconLordAlly;
    this.imgSpecial = imgSpecial;
    this.imgVip = imgVip;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.viewTags = viewTags;
  }

  @NonNull
  public static ItemRoomRankPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument version with the default component; attachToRoot controls
    // whether root adopts the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type {@link androidx.databinding.DataBindingComponent} to avoid causing 
   * linking error to Data Binding Library when this method is overriden 
   * in the Binding class that implements {@link androidx.databinding.DataBindingComponent} 
   * using @{link androidx.databinding.DataBindingComponent} annotation.
   *
   * @param bindingComponent The plugin Component to use.
   */
  @Deprecated
  @NonNull
  public static ItemRoomRankPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_room_rank_pk, passing root for layout parameters and attachToRoot for whether
    // to add the view.
    return (ItemRoomRankPkBinding)ViewDataBinding.<ItemRoomRankPkBinding>inflateInternal(inflater, R.layout.item_room_rank_pk, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRoomRankPkBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload, completed with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type {@link androidx.databinding.DataBindingComponent} to avoid causing 
   * linking error to Data Binding Library when this method is overriden 
   * in the Binding class that implements {@link androidx.databinding.DataBindingComponent} 
   * using @{link androidx.databinding.DataBindingComponent} annotation.
   *
   * @param bindingComponent The plugin Component to use.
   */
  @Deprecated
  @NonNull
  public static ItemRoomRankPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the root element's layout parameters are not applied until the caller adds
    // the view to a ViewGroup.
    return (ItemRoomRankPkBinding)ViewDataBinding.<ItemRoomRankPkBinding>inflateInternal(inflater, R.layout.item_room_rank_pk, null, false, bindingComponent);
  }

  public static ItemRoomRankPkBinding bind(@NonNull View view) {
    // Binds to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type {@link androidx.databinding.DataBindingComponent} to avoid causing 
   * linking error to Data Binding Library when this method is overriden 
   * in the Binding class that implements {@link androidx.databinding.DataBindingComponent} 
   * using @{link androidx.databinding.DataBindingComponent} annotation.
   *
   * @param bindingComponent The plugin Component to use.
   */
  @Deprecated
  public static ItemRoomRankPkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library builds the binding for R.layout.item_room_rank_pk; passing the root of any other
    // layout does not give this binding.
    return (ItemRoomRankPkBinding)bind(bindingComponent, view, R.layout.item_room_rank_pk);
  }
}
