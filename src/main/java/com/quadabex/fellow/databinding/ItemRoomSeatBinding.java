/*
 * Exposes the views of the item_room_seat layout as public final fields and offers static
 * factories that produce this binding, either by inflating that layout or by binding a root view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_room_seat. A concrete subclass finds each view and hands
 * it to the protected constructor. The shorter overloads supply DataBindingUtil's default
 * component, so callers rarely pass one themselves.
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
import com.quadabex.fellow.ui.live.views.ChatRoomUserVolumeView;

public abstract class ItemRoomSeatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final RoundedImageView imgView;

  @NonNull
  public final RelativeLayout seatRoot;

  @NonNull
  public final TextView txtFav;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ChatRoomUserVolumeView viewVolume;

  /**
   * Receives views already found in the inflated tree. The subclass must pass them in this exact
   * order: arguments of the same type, such as the two TextViews, can be swapped without a compile
   * error and would then bind the wrong view.
   */
  protected ItemRoomSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMute, RoundedImageView imgView, RelativeLayout seatRoot, TextView txtFav,
      TextView txtName, ChatRoomUserVolumeView viewVolume) {
    // _localFieldCount sizes the table of observed fields that ViewDataBinding keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMute = imgMute;
    this.imgView = imgView;
    this.seatRoot = seatRoot;
    this.txtFav = txtFav;
    this.txtName = txtName;
    this.viewVolume = viewVolume;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a non-null root and false,
   * root only supplies layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ItemRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomSeatBinding>inflateInternal(inflater, R.layout.item_room_seat, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and does not attach, so the root has no layout parameters until a
   * container adds it.
   */
  @NonNull
  public static ItemRoomSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomSeatBinding>inflateInternal(inflater, R.layout.item_room_seat, null, false, component);
  }

  /**
   * view must be the root of an inflated item_room_seat layout, because its layout id selects the
   * binding to create.
   */
  public static ItemRoomSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRoomSeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomSeatBinding)bind(component, view, R.layout.item_room_seat);
  }
}
