/*
 * Wraps four views of the dialog_live_room_family_play layout: back and settings images, a
 * RecyclerView and an empty-state text. Both inflate overload pairs end in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in the base
 * bind. The short overloads supply DataBindingUtil.getDefaultComponent(). The protected
 * constructor keeps each view in a final field.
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

public abstract class DialogLiveRoomFamilyPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtEmpty;

  /**
   * btnBack and btnSettings are both ImageView, so only their position keeps them apart; a swapped
   * call would still compile.
   */
  protected DialogLiveRoomFamilyPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnSettings, RecyclerView recyclerView,
      TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSettings = btnSettings;
    this.recyclerView = recyclerView;
    this.txtEmpty = txtEmpty;
  }

  /**
   * Uses the default component; attachToRoot chooses whether root receives the layout or only
   * gives layout parameters.
   */
  @NonNull
  public static DialogLiveRoomFamilyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomFamilyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveRoomFamilyPlayBinding)ViewDataBinding.<DialogLiveRoomFamilyPlayBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.dialog_live_room_family_play, root, attachToRoot, component);
  }

  /**
   * Inflates unattached with no parent; the caller must place the root.
   */
  @NonNull
  public static DialogLiveRoomFamilyPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomFamilyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLiveRoomFamilyPlayBinding)ViewDataBinding.<DialogLiveRoomFamilyPlayBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.dialog_live_room_family_play, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_live_room_family_play.
   */
  public static DialogLiveRoomFamilyPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed on selects the binding type, which the cast depends on.
   */
  @Deprecated
  public static DialogLiveRoomFamilyPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLiveRoomFamilyPlayBinding)bind(component, view, com.quadabex.fellow.R.layout.dialog_live_room_family_play);
  }
}
