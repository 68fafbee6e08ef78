/*
 * Gives typed access to the views of one item_room_call_queue entry: an index text, a
 * ChatRoomUserVolumeView, an avatar, name and subtitle texts, a UserTagsView, and a Button. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.item_room_call_queue,
 * and bind uses that id through the base bind. ItemRoomCallQueueBindingImpl, the type those calls
 * build, passes the seven views in and they are stored once.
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
import com.quadabex.fellow.ui.live.views.ChatRoomUserVolumeView;
import com.quadabex.fellow.widget.UserTagsView;

public abstract class ItemRoomCallQueueBinding extends ViewDataBinding {
  /**
   * btnLine is a plain Button. Nothing here sets its text or listener, so the holder of the
   * binding must do both.
   */
  @NonNull
  public final Button btnLine;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * vUserTags and viewVolume are app-specific view types, so their content is driven through their
   * own methods, not this binding.
   */
  @NonNull
  public final UserTagsView vUserTags;

  @NonNull
  public final ChatRoomUserVolumeView viewVolume;

  /**
   * ItemRoomCallQueueBindingImpl passes slots 7, 3, 1, 4, 6, 5 and 2 in this parameter order.
   * Changing the order here without changing it there would mix up the fields.
   */
  protected ItemRoomCallQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLine, RoundedImageView imgAvatar, TextView txtIndex, TextView txtName,
      TextView txtSubtitle, UserTagsView vUserTags, ChatRoomUserVolumeView viewVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLine = btnLine;
    this.imgAvatar = imgAvatar;
    this.txtIndex = txtIndex;
    this.txtName = txtName;
    this.txtSubtitle = txtSubtitle;
    this.vUserTags = vUserTags;
    this.viewVolume = viewVolume;
  }

  /**
   * Supplies the default component. With attachToRoot false, the caller or the list attaches the
   * returned root.
   */
  @NonNull
  public static ItemRoomCallQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room_call_queue, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemRoomCallQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every inflate result to item_room_call_queue.
    return ViewDataBinding.<ItemRoomCallQueueBinding>inflateInternal(inflater, R.layout.item_room_call_queue, root, attachToRoot, component);
  }

  /**
   * The same as inflating with a null parent and no attaching.
   */
  @NonNull
  public static ItemRoomCallQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room_call_queue, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemRoomCallQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the root is not added anywhere and takes no parent layout
    // params.
    return ViewDataBinding.<ItemRoomCallQueueBinding>inflateInternal(inflater, R.layout.item_room_call_queue, null, false, component);
  }

  /**
   * The view must be the root of an item_room_call_queue tree for the lookup and the cast to this
   * type to succeed.
   */
  public static ItemRoomCallQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRoomCallQueueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomCallQueueBinding)bind(component, view, R.layout.item_room_call_queue);
  }
}
