/*
 * Binds the dialog_room_pk_settings layout and exposes its back button, title text and
 * RecyclerView as final fields. The static inflate overloads create the view tree, and the bind
 * overloads attach to one that already exists. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin passes
 * R.layout.dialog_room_pk_settings to ViewDataBinding, so the base class can construct the
 * concrete binding for that layout.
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

import com.quadabex.fellow.R;

public abstract class DialogRoomPkSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtInviteTitle;

  protected DialogRoomPkSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView recyclerView, TextView txtInviteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.txtInviteTitle = txtInviteTitle;
  }

  /**
   * Passing a parent lets the inflater apply the root's layout parameters, and attachToRoot true
   * also adds the new tree to that parent.
   */
  @NonNull
  public static DialogRoomPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPkSettingsBinding>inflateInternal(inflater, R.layout.dialog_room_pk_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomPkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPkSettingsBinding>inflateInternal(inflater, R.layout.dialog_room_pk_settings, null, false, component);
  }

  public static DialogRoomPkSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to the base bind together with the layout id; the cast assumes the
   * view tree came from dialog_room_pk_settings.
   */
  @Deprecated
  public static DialogRoomPkSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomPkSettingsBinding)bind(component, view, R.layout.dialog_room_pk_settings);
  }
}
