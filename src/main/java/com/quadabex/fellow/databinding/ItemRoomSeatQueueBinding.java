/*
 * Exposes the views of the item_room_seat_queue layout as public final fields: a button, a rounded
 * avatar image, three text views and a UserTagsView. Static factories either inflate that layout
 * or bind an existing root view. All of them funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_room_seat_queue, and a concrete subclass locates the
 * views and calls the protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.UserTagsView;

public abstract class ItemRoomSeatQueueBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final UserTagsView vUserTags;

  /**
   * Parameter order must match what the subclass passes. txtIndex, txtName and txtRole share a
   * type, so swapping them compiles but binds the wrong views.
   */
  protected ItemRoomSeatQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, RoundedImageView imgAvatar, TextView txtIndex, TextView txtName,
      TextView txtRole, UserTagsView vUserTags) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.imgAvatar = imgAvatar;
    this.txtIndex = txtIndex;
    this.txtName = txtName;
    this.txtRole = txtRole;
    this.vUserTags = vUserTags;
  }

  /**
   * attachToRoot true adds the inflated root to root; false with a non-null root still borrows
   * root's layout parameters.
   */
  @NonNull
  public static ItemRoomSeatQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRoomSeatQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomSeatQueueBinding>inflateInternal(inflater, R.layout.item_room_seat_queue, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ItemRoomSeatQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRoomSeatQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomSeatQueueBinding>inflateInternal(inflater, R.layout.item_room_seat_queue, null, false, component);
  }

  /**
   * view has to be the root of an inflated item_room_seat_queue layout, because that layout id
   * chooses the binding to build.
   */
  public static ItemRoomSeatQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRoomSeatQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for exactly this layout id.
    return (ItemRoomSeatQueueBinding)bind(component, view, R.layout.item_room_seat_queue);
  }
}
