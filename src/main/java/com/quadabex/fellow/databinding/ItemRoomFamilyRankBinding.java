/*
 * Gives typed, final references to the views of the item_room_family_rank row: a rank icon and
 * rank text, a main avatar with nickname, level and score, three further avatars and the llUsers
 * container. The inflate overloads create a fresh view tree from that layout, and bind wraps a
 * tree that was already inflated. Every path ends in the ViewDataBinding base with
 * R.layout.item_room_family_rank, and the shorter overloads only fill in the default
 * DataBindingComponent. ItemRoomFamilyRankBindingImpl finds the views and passes them to the
 * constructor, after which the fields never change.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ItemRoomFamilyRankBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final RoundedImageView ivAvatar3;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llUsers;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  /**
   * Only subclasses call this, handing over views they have already looked up. _localFieldCount
   * tells the base class how many observable fields to track, and ItemRoomFamilyRankBindingImpl
   * passes 0.
   */
  protected ItemRoomFamilyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, RoundedImageView ivAvatar1, RoundedImageView ivAvatar2,
      RoundedImageView ivAvatar3, ImageView ivRank, LinearLayout llUsers, TextView tvLevel,
      TextView tvNickname, TextView tvRank, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivRank = ivRank;
    this.llUsers = llUsers;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  /**
   * With a parent root and attachToRoot false, the parent supplies layout params but the row is
   * not added to it, which suits adapters that attach rows themselves.
   */
  @NonNull
  public static ItemRoomFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomFamilyRankBinding>inflateInternal(inflater, R.layout.item_room_family_rank, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params declared on the layout's root are not resolved against
   * any container.
   */
  @NonNull
  public static ItemRoomFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomFamilyRankBinding>inflateInternal(inflater, R.layout.item_room_family_rank, null, false, component);
  }

  /**
   * For a view already inflated from item_room_family_rank; the layout id tells the base class
   * which binding to build for that view.
   */
  public static ItemRoomFamilyRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomFamilyRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomFamilyRankBinding)bind(component, view, R.layout.item_room_family_rank);
  }
}
