/*
 * Gives typed access to three views of the dialog_live_room_family_room_rank layout: a back image,
 * a RecyclerView and a title text. Inflate methods build the layout through
 * ViewDataBinding.inflateInternal and bind methods wrap a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The protected
 * constructor stores each view once in a final field.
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

public abstract class DialogLiveRoomFamilyRoomRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The base class records component, root and local field count before the three views are
   * stored.
   */
  protected DialogLiveRoomFamilyRoomRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Uses the default component; attachToRoot decides whether root receives the layout.
   */
  @NonNull
  public static DialogLiveRoomFamilyRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomFamilyRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveRoomFamilyRoomRankBinding)ViewDataBinding.<DialogLiveRoomFamilyRoomRankBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.dialog_live_room_family_room_rank, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller places the root.
   */
  @NonNull
  public static DialogLiveRoomFamilyRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomFamilyRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLiveRoomFamilyRoomRankBinding)ViewDataBinding.<DialogLiveRoomFamilyRoomRankBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.dialog_live_room_family_room_rank, null, false, component);
  }

  /**
   * The view must come from dialog_live_room_family_room_rank.
   */
  public static DialogLiveRoomFamilyRoomRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This layout's id lets the base bind return a matching binding, which the cast needs.
   */
  @Deprecated
  public static DialogLiveRoomFamilyRoomRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLiveRoomFamilyRoomRankBinding)bind(component, view, com.quadabex.fellow.R.layout.dialog_live_room_family_room_rank);
  }
}
