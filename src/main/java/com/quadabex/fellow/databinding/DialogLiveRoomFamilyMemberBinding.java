/*
 * Exposes five views of the dialog_live_room_family_member layout: a back image, a search
 * EditText, a RecyclerView, a SwipeRefreshLayout and a title text. Two inflate routes, with a
 * parent and without, reach ViewDataBinding.inflateInternal with this layout's id, while the bind
 * routes wrap a tree that was already inflated. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views to the protected constructor,
 * which keeps each in a final field for the binding's lifetime.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class DialogLiveRoomFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Arguments are stored by position, so a subclass must pass them in this exact order.
   */
  protected DialogLiveRoomFamilyMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, EditText etSearch, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  /**
   * Defaults the component; with attachToRoot false root only lends layout parameters and the
   * caller adds the view later.
   */
  @NonNull
  public static DialogLiveRoomFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveRoomFamilyMemberBinding)ViewDataBinding.<DialogLiveRoomFamilyMemberBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.dialog_live_room_family_member, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root is not yet in any hierarchy.
   */
  @NonNull
  public static DialogLiveRoomFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLiveRoomFamilyMemberBinding)ViewDataBinding.<DialogLiveRoomFamilyMemberBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.dialog_live_room_family_member, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_live_room_family_member, using the default
   * component.
   */
  public static DialogLiveRoomFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing this layout's id makes the base bind produce a binding of this type, so the cast
   * holds.
   */
  @Deprecated
  public static DialogLiveRoomFamilyMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLiveRoomFamilyMemberBinding)bind(component, view, com.quadabex.fellow.R.layout.dialog_live_room_family_member);
  }
}
