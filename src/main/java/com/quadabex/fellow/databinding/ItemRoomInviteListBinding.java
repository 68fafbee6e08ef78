/*
 * Gives typed access to the views of the item_room_invite_list row: btnInvite and btnKick buttons,
 * an avatar, a VIP image, name and role texts, and a UserTagsView. inflate builds the tree from
 * R.layout.item_room_invite_list, while bind wraps a view inflated elsewhere. Both reach the
 * ViewDataBinding base, with the shorter overloads passing DataBindingUtil's default component.
 * ItemRoomInviteListBindingImpl looks the views up and passes them to the constructor, which
 * stores them once in final fields.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.UserTagsView;

public abstract class ItemRoomInviteListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Button btnKick;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final UserTagsView vUserTags;

  /**
   * Called with views already located by ItemRoomInviteListBindingImpl, which passes 0 for
   * _localFieldCount because the layout observes nothing.
   */
  protected ItemRoomInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInvite, Button btnKick, RoundedImageView imgAvatar, ImageView imgVip,
      TextView txtName, TextView txtRole, UserTagsView vUserTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.btnKick = btnKick;
    this.imgAvatar = imgAvatar;
    this.imgVip = imgVip;
    this.txtName = txtName;
    this.txtRole = txtRole;
    this.vUserTags = vUserTags;
  }

  /**
   * Inside a list adapter, pass the parent and false, so layout params apply while the adapter
   * adds the row itself.
   */
  @NonNull
  public static ItemRoomInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomInviteListBinding>inflateInternal(inflater, R.layout.item_room_invite_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomInviteListBinding>inflateInternal(inflater, R.layout.item_room_invite_list, null, false, component);
  }

  /**
   * Use when the row view already exists; the default component is filled in.
   */
  public static ItemRoomInviteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomInviteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomInviteListBinding)bind(component, view, R.layout.item_room_invite_list);
  }
}
