/*
 * Exposes the eleven views of item_room_rank as final fields and creates bindings for that layout
 * by inflation or by wrapping an existing view. Both routes go through ViewDataBinding with
 * R.layout.item_room_rank. For this layout the instance returned is built by
 * ItemRoomRankBindingImpl, which finds each view by id and passes it to the constructor here. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The fields
 * are the only state, and they are fixed at construction.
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
 * Abstract; ItemRoomRankBindingImpl below is the subclass that supplies the views.
 */
public abstract class ItemRoomRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLive;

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
   * Parameter order must match the argument order in ItemRoomRankBindingImpl. That order is
   * alphabetical by field name, not the order the views appear in the layout: iconLive comes first
   * here but is view slot 4 in the implementation.
   */
  protected ItemRoomRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLive, ImageView iconLord, ImageView iconLordAlly, ImageView imgSpecial,
      ImageView imgVip, RoundedImageView ivAvatar, ImageView ivRank, TextView tvNickname,
      TextView tvRank, TextView tvScore, UserTagsView viewTags) {
    // The Impl passes 0 for the local field count, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the view as the Impl found it; the @NonNull annotation assumes every
    // id in the implementation's map is present in the layout.
    this.iconLive = iconLive;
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
  public static ItemRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, keeping root and attachToRoot unchanged.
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
  public static ItemRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_room_rank and returns an ItemRoomRankBindingImpl, whose
    // constructor has already requested the first binding pass.
    return (ItemRoomRankBinding)ViewDataBinding.<ItemRoomRankBinding>inflateInternal(inflater, R.layout.item_room_rank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the parentless inflate with the default component.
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
  public static ItemRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent, so the caller attaches the returned root.
    return (ItemRoomRankBinding)ViewDataBinding.<ItemRoomRankBinding>inflateInternal(inflater, R.layout.item_room_rank, null, false, bindingComponent);
  }

  public static ItemRoomRankBinding bind(@NonNull View view) {
    // Builds the binding for an already inflated view with the default component.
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
  public static ItemRoomRankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects ItemRoomRankBindingImpl, which then scans the given view's tree for
    // the eleven ids.
    return (ItemRoomRankBinding)bind(bindingComponent, view, R.layout.item_room_rank);
  }
}
