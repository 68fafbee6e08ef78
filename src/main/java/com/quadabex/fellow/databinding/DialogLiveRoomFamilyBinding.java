/*
 * Holds typed references to the fourteen views of the dialog_live_room_family layout and offers
 * static factories that produce them. The inflate methods build that layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view tree already inflated from it.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() on to the
 * overload that takes one. Subclasses supply the views through the protected constructor, which
 * stores each in a final field, so a binding's view references are set once and never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class DialogLiveRoomFamilyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final ImageView btnFlag;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnInLive;

  @NonNull
  public final TextView btnInput;

  @NonNull
  public final ImageView btnKeyboard;

  @NonNull
  public final TextView btnSpeak;

  @NonNull
  public final ImageView btnZoom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtFamilyName;

  @NonNull
  public final TextView txtOnlineCount;

  /**
   * The base class records the component, root view and local field count first, then each view
   * goes to its field; several parameters share a type, so a caller that swaps two of them still
   * compiles but gets the wrong views.
   */
  protected DialogLiveRoomFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, ImageView btnAudio, ImageView btnComment, ImageView btnFlag,
      ImageView btnGift, ImageView btnInLive, TextView btnInput, ImageView btnKeyboard,
      TextView btnSpeak, ImageView btnZoom, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView txtFamilyName, TextView txtOnlineCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAudio = btnAudio;
    this.btnComment = btnComment;
    this.btnFlag = btnFlag;
    this.btnGift = btnGift;
    this.btnInLive = btnInLive;
    this.btnInput = btnInput;
    this.btnKeyboard = btnKeyboard;
    this.btnSpeak = btnSpeak;
    this.btnZoom = btnZoom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.txtFamilyName = txtFamilyName;
    this.txtOnlineCount = txtOnlineCount;
  }

  /**
   * Inflates with the default component; with attachToRoot true the layout is added to root, with
   * false root only supplies layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static DialogLiveRoomFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument form below, both naming
   * dialog_live_room_family; the cast holds because inflateInternal is typed to this binding.
   */
  @NonNull
  @Deprecated
  public static DialogLiveRoomFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveRoomFamilyBinding)ViewDataBinding.<DialogLiveRoomFamilyBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.dialog_live_room_family, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static DialogLiveRoomFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLiveRoomFamilyBinding)ViewDataBinding.<DialogLiveRoomFamilyBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.dialog_live_room_family, null, false, component);
  }

  /**
   * The view must come from dialog_live_room_family; the default component is used.
   */
  public static DialogLiveRoomFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the base bind looks up a binding for this layout, which the cast to
   * this type relies on.
   */
  @Deprecated
  public static DialogLiveRoomFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveRoomFamilyBinding)bind(component, view, com.quadabex.fellow.R.layout.dialog_live_room_family);
  }
}
