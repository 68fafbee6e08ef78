/*
 * Holds final references to the views of the item_room_online_list row: a bgSeat image, an avatar,
 * imgMystery and imgVip images, the name text, a UserTagsView, and the iconLord and iconLordAlly
 * icons. inflate builds the tree from R.layout.item_room_online_list, with or without a parent,
 * and bind adopts an existing one. All overloads end in ViewDataBinding, and the component-free
 * ones use DataBindingUtil's default. ItemRoomOnlineListBindingImpl supplies the views through the
 * protected constructor, so each field is assigned exactly once.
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

public abstract class ItemRoomOnlineListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgSeat;

  @NonNull
  public final ImageView iconLord;

  @NonNull
  public final ImageView iconLordAlly;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgMystery;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final UserTagsView vUserTags;

  /**
   * Six of the eight parameters are ImageView, so a reordered call still compiles. Keep the order
   * aligned with how ItemRoomOnlineListBindingImpl maps its slots.
   */
  protected ItemRoomOnlineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgSeat, ImageView iconLord, ImageView iconLordAlly, RoundedImageView imgAvatar,
      ImageView imgMystery, ImageView imgVip, TextView txtName, UserTagsView vUserTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSeat = bgSeat;
    this.iconLord = iconLord;
    this.iconLordAlly = iconLordAlly;
    this.imgAvatar = imgAvatar;
    this.imgMystery = imgMystery;
    this.imgVip = imgVip;
    this.txtName = txtName;
    this.vUserTags = vUserTags;
  }

  @NonNull
  public static ItemRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomOnlineListBinding>inflateInternal(inflater, R.layout.item_room_online_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, layout params declared on the row's root in XML are not resolved, as with
    // LayoutInflater.inflate(id, null).
    return ViewDataBinding.<ItemRoomOnlineListBinding>inflateInternal(inflater, R.layout.item_room_online_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is used.
   */
  public static ItemRoomOnlineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomOnlineListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomOnlineListBinding)bind(component, view, R.layout.item_room_online_list);
  }
}
