/*
 * Holds the nine views of item_room_rank_pk_star and creates bindings for that layout by inflating
 * it or by wrapping an existing view. Every route ends in ViewDataBinding with
 * R.layout.item_room_rank_pk_star. The resulting object is an ItemRoomRankPkStarBindingImpl, which
 * finds the views by id and passes them to this constructor. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). Besides image and text views it exposes
 * the RelativeLayout viewMVP, the container that holds imgAvatarMVP, so callers can show or hide
 * that group as a whole.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

/**
 * Abstract base; ItemRoomRankPkStarBindingImpl below supplies the concrete views.
 */
public abstract class ItemRoomRankPkStarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLive;

  @NonNull
  public final RoundedImageView imgAvatarMVP;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView txtExp;

  /**
   * Typed as RelativeLayout because the implementation casts its view slot to that class; changing
   * the layout's element type would make that cast fail.
   */
  @NonNull
  public final RelativeLayout viewMVP;

  /**
   * Parameter order must match the arguments in ItemRoomRankPkStarBindingImpl. For example,
   * imgAvatarMVP is second here but comes from view slot 9.
   */
  protected ItemRoomRankPkStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLive, RoundedImageView imgAvatarMVP, ImageView imgLevel,
      RoundedImageView ivAvatar, ImageView ivRank, TextView tvNickname, TextView tvRank,
      TextView txtExp, RelativeLayout viewMVP) {
    // The base class receives the root and component first; the Impl passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLive = iconLive;
    this.imgAvatarMVP = imgAvatarMVP;
    this.imgLevel = imgLevel;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.txtExp = txtExp;
    this.viewMVP = viewMVP;
  }

  @NonNull
  public static ItemRoomRankPkStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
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
  public static ItemRoomRankPkStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_room_rank_pk_star and returns ItemRoomRankPkStarBindingImpl,
    // already marked for its first bind.
    return (ItemRoomRankPkStarBinding)ViewDataBinding.<ItemRoomRankPkStarBinding>inflateInternal(inflater, R.layout.item_room_rank_pk_star, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRoomRankPkStarBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemRoomRankPkStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attach false, so the view is returned detached.
    return (ItemRoomRankPkStarBinding)ViewDataBinding.<ItemRoomRankPkStarBinding>inflateInternal(inflater, R.layout.item_room_rank_pk_star, null, false, bindingComponent);
  }

  public static ItemRoomRankPkStarBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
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
  public static ItemRoomRankPkStarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects ItemRoomRankPkStarBindingImpl, which then looks for its nine ids under
    // the given view.
    return (ItemRoomRankPkStarBinding)bind(bindingComponent, view, R.layout.item_room_rank_pk_star);
  }
}
