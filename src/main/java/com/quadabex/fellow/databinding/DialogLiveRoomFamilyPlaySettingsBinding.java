/*
 * Provides typed fields for four views of the dialog_live_room_family_play_settings layout: a back
 * image, a SwitchCompat and two text views. Static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, while bind methods attach to an existing tree from the same
 * layout. Component-free overloads pass DataBindingUtil.getDefaultComponent() to the ones that
 * take a component. Each view is set once in the protected constructor and held in a final field.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveRoomFamilyPlaySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SwitchCompat switchShowLoc;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * text1 and text2 share a type, so a subclass must keep them in this order or each field gets
   * the other's view.
   */
  protected DialogLiveRoomFamilyPlaySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, SwitchCompat switchShowLoc, TextView text1,
      TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.switchShowLoc = switchShowLoc;
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * Defaults the component; with attachToRoot false the caller adds the view and root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogLiveRoomFamilyPlaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomFamilyPlaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveRoomFamilyPlaySettingsBinding)ViewDataBinding.<DialogLiveRoomFamilyPlaySettingsBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.dialog_live_room_family_play_settings, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the returned root still needs a place in a hierarchy.
   */
  @NonNull
  public static DialogLiveRoomFamilyPlaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomFamilyPlaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLiveRoomFamilyPlaySettingsBinding)ViewDataBinding.<DialogLiveRoomFamilyPlaySettingsBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.dialog_live_room_family_play_settings, null, false, component);
  }

  /**
   * The view must come from dialog_live_room_family_play_settings.
   */
  public static DialogLiveRoomFamilyPlaySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Naming this layout's id makes the base bind return a binding of this type, matching the cast.
   */
  @Deprecated
  public static DialogLiveRoomFamilyPlaySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLiveRoomFamilyPlaySettingsBinding)bind(component, view, com.quadabex.fellow.R.layout.dialog_live_room_family_play_settings);
  }
}
