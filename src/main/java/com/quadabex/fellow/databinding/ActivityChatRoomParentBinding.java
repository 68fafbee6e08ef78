/*
 * Declares the public, typed view fields of the chat room parent screen. It also provides the
 * static entry points that create or attach a binding for activity_chat_room_parent. Each inflate
 * overload without a component forwards to the matching overload with the default component. Those
 * overloads pass the layout id to inflateInternal. bind does the same for a view that already
 * exists. A subclass supplies the real views through the protected constructor, and every field is
 * final, so the references never change after construction.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.live.fragment.ChatRoomLoadingView;
import com.quadabex.fellow.ui.live.views.BigGiftsHUDView;
import com.quadabex.fellow.ui.live.views.ChatRoomScrollContainerView;
import com.quadabex.fellow.ui.live.views.GiftHUDView;
import com.quadabex.fellow.ui.live.views.MountHUDView;
import com.quadabex.fellow.ui.live.views.VAPEffectView;
import com.quadabex.fellow.widget.EmojiView;

/**
 * Abstract type that callers hold. The concrete subclass fills in the views and the rebinding
 * logic.
 */
public abstract class ActivityChatRoomParentBinding extends ViewDataBinding {

  @NonNull
  public final BigGiftsHUDView bigGiftsView;

  @NonNull
  public final ImageView btnBarrage;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final CheckBox checkEmoji;

  @NonNull
  public final EmojiView emojiView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ChatRoomScrollContainerView scrollContainer;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final VAPEffectView vapMountView;

  @NonNull
  public final VAPEffectView vapView;

  @NonNull
  public final GiftHUDView viewGiftHUD;

  @NonNull
  public final LinearLayout viewInput;

  @NonNull
  public final ChatRoomLoadingView viewLoading;

  @NonNull
  public final LinearLayout viewMessageSending;

  @NonNull
  public final MountHUDView viewMountHUD;

  /**
   * Root RelativeLayout of the layout. The subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final RelativeLayout viewParentRoot;

  /**
   * The views must arrive in the order of the parameters. _localFieldCount tells the base how many
   * observable fields the subclass tracks.
   */
  protected ActivityChatRoomParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigGiftsHUDView bigGiftsView, ImageView btnBarrage, TextView btnSend, CheckBox checkEmoji,
      EmojiView emojiView, EditText etContent, ProgressBar progress,
      ChatRoomScrollContainerView scrollContainer, SVGAImageView svgaView,
      VAPEffectView vapMountView, VAPEffectView vapView, GiftHUDView viewGiftHUD,
      LinearLayout viewInput, ChatRoomLoadingView viewLoading, LinearLayout viewMessageSending,
      MountHUDView viewMountHUD, RelativeLayout viewParentRoot) {
    // The base must be set up first, because subclasses call base methods such as setRootTag right
    // after this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigGiftsView = bigGiftsView;
    this.btnBarrage = btnBarrage;
    this.btnSend = btnSend;
    this.checkEmoji = checkEmoji;
    this.emojiView = emojiView;
    this.etContent = etContent;
    this.progress = progress;
    this.scrollContainer = scrollContainer;
    this.svgaView = svgaView;
    this.vapMountView = vapMountView;
    this.vapView = vapView;
    this.viewGiftHUD = viewGiftHUD;
    this.viewInput = viewInput;
    this.viewLoading = viewLoading;
    this.viewMessageSending = viewMessageSending;
    this.viewMountHUD = viewMountHUD;
    this.viewParentRoot = viewParentRoot;
  }

  /**
   * Uses the default component, so the result matches calling the four-argument overload with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityChatRoomParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_chat_room_parent. When attachToRoot is true, the new view is added to
    // root. When it is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityChatRoomParentBinding>inflateInternal(inflater, R.layout.activity_chat_room_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, by way of the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityChatRoomParentBinding>inflateInternal(inflater, R.layout.activity_chat_room_parent, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityChatRoomParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the view is bound as activity_chat_room_parent, then casts the
    // result to this type.
    return (ActivityChatRoomParentBinding)bind(component, view, R.layout.activity_chat_room_parent);
  }
}
