/*
 * Exposes the four views of the item_room_gifts row as final fields: an avatar and three text
 * views named txtGift, txtName and txtScore. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_room_gifts, differing only in parent, attach
 * flag and component. bind wraps a view that already exists, and a subclass finds the views and
 * fills the fields through the protected constructor.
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

public abstract class ItemRoomGiftsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView txtGift;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtScore;

  /**
   * Argument order matches field order. Since txtGift, txtName and txtScore share the TextView
   * type, a reordered call still compiles.
   */
  protected ItemRoomGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, TextView txtGift, TextView txtName, TextView txtScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.txtGift = txtGift;
    this.txtName = txtName;
    this.txtScore = txtScore;
  }

  @NonNull
  public static ItemRoomGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root right away, while false only borrows root for layout
    // params.
    return ViewDataBinding.<ItemRoomGiftsBinding>inflateInternal(inflater, R.layout.item_room_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomGiftsBinding>inflateInternal(inflater, R.layout.item_room_gifts, null, false, component);
  }

  public static ItemRoomGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomGiftsBinding)bind(component, view, R.layout.item_room_gifts);
  }
}
