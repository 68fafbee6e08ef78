/*
 * Gives typed access to the six views of the item_packet_award layout: avatar, gift image, record
 * arrow, and text for name, description and date. Instances come from inflate, which builds the
 * view tree, or from bind, which wraps an existing one. Both call into ViewDataBinding with
 * R.layout.item_packet_award, which constructs ItemPacketAwardBindingImpl and passes the located
 * views into the protected constructor in a fixed order.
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

/**
 * Abstract; ItemPacketAwardBindingImpl supplies the concrete view lookup.
 */
public abstract class ItemPacketAwardBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgGift;

  /**
   * imgRecordArrow is a separate ImageView from imgGift, so the two images can be shown or hidden
   * independently.
   */
  @NonNull
  public final ImageView imgRecordArrow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtDate;

  /**
   * The order here must match the casts in ItemPacketAwardBindingImpl, which passes imgAvatar from
   * bindings[2] first and txtDate from bindings[1] last.
   */
  protected ItemPacketAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, ImageView imgGift, ImageView imgRecordArrow, TextView tvDesc,
      TextView tvName, TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgGift = imgGift;
    this.imgRecordArrow = imgRecordArrow;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.txtDate = txtDate;
  }

  /**
   * Passes the parent so the item's layout_ attributes resolve against it; with attachToRoot false
   * the caller adds the view later.
   */
  @NonNull
  public static ItemPacketAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPacketAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPacketAwardBinding>inflateInternal(inflater, R.layout.item_packet_award, root, attachToRoot, component);
  }

  /**
   * Produces a detached root with no parent layout parameters.
   */
  @NonNull
  public static ItemPacketAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPacketAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPacketAwardBinding>inflateInternal(inflater, R.layout.item_packet_award, null, false, component);
  }

  /**
   * Wraps an existing item_packet_award view with the default component; the cast in the
   * deprecated overload depends on that layout.
   */
  public static ItemPacketAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPacketAwardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPacketAwardBinding)bind(component, view, R.layout.item_packet_award);
  }
}
