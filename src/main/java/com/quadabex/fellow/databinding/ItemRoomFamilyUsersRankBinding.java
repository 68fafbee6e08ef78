/*
 * Holds final references to the views of the item_room_family_users_rank row: rank, nickname and
 * score texts, an avatar, a UserTagsVipView, and two icons named iconLord and iconLordAlly. The
 * inflate overloads build the tree from R.layout.item_room_family_users_rank, either under a
 * parent for layout params or with none, and bind adopts a tree inflated elsewhere. Overloads
 * without a component pass DataBindingUtil's default. A subclass looks up the views and passes
 * them to the protected constructor, so the fields are set once and never change.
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
import com.quadabex.fellow.widget.UserTagsVipView;

public abstract class ItemRoomFamilyUsersRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLord;

  @NonNull
  public final ImageView iconLordAlly;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final UserTagsVipView userTags;

  /**
   * Parameters arrive in field order, and views of matching type can be swapped without a compile
   * error. For example, exchanging tvRank and tvScore would still build but bind the wrong text
   * views.
   */
  protected ItemRoomFamilyUsersRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconLord, ImageView iconLordAlly, RoundedImageView ivAvatar,
      TextView tvNickname, TextView tvRank, TextView tvScore, UserTagsVipView userTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLord = iconLord;
    this.iconLordAlly = iconLordAlly;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.userTags = userTags;
  }

  @NonNull
  public static ItemRoomFamilyUsersRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomFamilyUsersRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomFamilyUsersRankBinding>inflateInternal(inflater, R.layout.item_room_family_users_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomFamilyUsersRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomFamilyUsersRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and never attaches, like the single-argument overload that delegates
    // here.
    return ViewDataBinding.<ItemRoomFamilyUsersRankBinding>inflateInternal(inflater, R.layout.item_room_family_users_rank, null, false, component);
  }

  /**
   * Wraps an already inflated row using the default component, for code that inflated the layout
   * itself.
   */
  public static ItemRoomFamilyUsersRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomFamilyUsersRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRoomFamilyUsersRankBinding)bind(component, view, R.layout.item_room_family_users_rank);
  }
}
