/*
 * Exposes the views of one item_room_barrage chat entry to callers: an avatar, a lord image, name
 * and message texts, a RoomChatBadgesView, and the LinearLayout that wraps the content. All
 * inflate paths pass R.layout.item_room_barrage to ViewDataBinding.inflateInternal, and bind
 * passes the same id to the base bind. The subclass built there, ItemRoomBarrageBindingImpl,
 * locates the views and hands them to the constructor, which keeps them in final fields.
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
import com.quadabex.fellow.ui.live.adapter.RoomChatBadgesView;

public abstract class ItemRoomBarrageBinding extends ViewDataBinding {
  /**
   * None of these fields is ever null or reassigned. ItemRoomBarrageBindingImpl fills each from a
   * fixed slot of its view array.
   */
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgLord;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtText;

  /**
   * Typed as the app's own RoomChatBadgesView, so badge content is set through that view's
   * methods, not through this binding.
   */
  @NonNull
  public final RoomChatBadgesView viewChatBadges;

  /**
   * viewContent is the LinearLayout under the RelativeLayout root, not the root itself; getRoot()
   * returns the outer layout.
   */
  @NonNull
  public final LinearLayout viewContent;

  /**
   * Argument order must match the order ItemRoomBarrageBindingImpl passes its casts in: avatar,
   * lord image, name, text, badges, content.
   */
  protected ItemRoomBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, ImageView imgLord, TextView txtName, TextView txtText,
      RoomChatBadgesView viewChatBadges, LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgLord = imgLord;
    this.txtName = txtName;
    this.txtText = txtText;
    this.viewChatBadges = viewChatBadges;
    this.viewContent = viewContent;
  }

  /**
   * Uses the default component and follows the deprecated overload down to inflateInternal.
   */
  @NonNull
  public static ItemRoomBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room_barrage, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemRoomBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns an ItemRoomBarrageBindingImpl built on the inflated tree, typed as this abstract
    // class.
    return ViewDataBinding.<ItemRoomBarrageBinding>inflateInternal(inflater, R.layout.item_room_barrage, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static ItemRoomBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room_barrage, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemRoomBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomBarrageBinding>inflateInternal(inflater, R.layout.item_room_barrage, null, false, component);
  }

  /**
   * The view must be an item_room_barrage root. The returned object is the same Impl type that
   * inflate produces.
   */
  public static ItemRoomBarrageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRoomBarrageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomBarrageBinding)bind(component, view, R.layout.item_room_barrage);
  }
}
