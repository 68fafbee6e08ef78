/*
 * Exposes the views of the item_room_redbag layout as typed, non-null fields and provides the
 * static ways to obtain them. The inflate overloads create a new view tree from that layout, while
 * bind attaches to a tree that already exists. Either way, the data binding runtime builds the
 * concrete subclass, which finds each view and passes it into the protected constructor. The
 * layout declares no variables, so callers use these fields directly to set text, images and
 * listeners.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ItemRoomRedbagBinding extends ViewDataBinding {
  @NonNull
  public final View bgGift;

  @NonNull
  public final Button btnFinishTask;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusOpen;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskDetail;

  @NonNull
  public final TextView tvTaskFamily;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView txtPacketFamily;

  @NonNull
  public final LinearLayoutCompat viewOpen;

  /**
   * Stores each view exactly as passed. Which view ends up in which field depends entirely on the
   * subclass passing them in this parameter order.
   */
  protected ItemRoomRedbagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgGift, Button btnFinishTask, LinearLayout containerView, RoundedImageView imgAvatar,
      ImageView imgGift, TextView tvMessage, TextView tvName, TextView tvStatus,
      TextView tvStatusOpen, TextView tvTaskDesc, TextView tvTaskDetail, TextView tvTaskFamily,
      TextView tvTitle, TextView tvType, TextView txtPacketFamily, LinearLayoutCompat viewOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGift = bgGift;
    this.btnFinishTask = btnFinishTask;
    this.containerView = containerView;
    this.imgAvatar = imgAvatar;
    this.imgGift = imgGift;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvStatusOpen = tvStatusOpen;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskDetail = tvTaskDetail;
    this.tvTaskFamily = tvTaskFamily;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.txtPacketFamily = txtPacketFamily;
    this.viewOpen = viewOpen;
  }

  @NonNull
  public static ItemRoomRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default DataBindingComponent. When root is non-null it
    // supplies layout params, and attachToRoot decides whether the new item is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The id R.layout.item_room_redbag selects this binding class; inflateInternal inflates that
    // layout and returns its binding.
    return ViewDataBinding.<ItemRoomRedbagBinding>inflateInternal(inflater, R.layout.item_room_redbag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and its XML layout
    // params are not applied to any container.
    return ViewDataBinding.<ItemRoomRedbagBinding>inflateInternal(inflater, R.layout.item_room_redbag, null, false, component);
  }

  public static ItemRoomRedbagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomRedbagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_room_redbag layout, because the runtime matches the
    // view's layout tag against this id before the cast is reached.
    return (ItemRoomRedbagBinding)bind(component, view, R.layout.item_room_redbag);
  }
}
