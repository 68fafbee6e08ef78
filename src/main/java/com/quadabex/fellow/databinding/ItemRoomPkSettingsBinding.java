/*
 * Exposes the five views of item_room_pk_settings, including a SwitchCompat and a plain View field
 * named viewMask, through final fields. It also creates the binding either by inflating the layout
 * or by attaching to an existing view. All factories resolve to ViewDataBinding calls keyed on
 * R.layout.item_room_pk_settings. The overloads without an explicit component fill in
 * DataBindingUtil.getDefaultComponent(). The binding keeps no state beyond the view references set
 * in its constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

/**
 * Abstract type; callers use the static methods below, and the concrete binding is chosen by the
 * data binding library from the layout id.
 */
public abstract class ItemRoomPkSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed only as View, so code using it can rely on nothing beyond the base View API.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final SwitchCompat viewSwitch;

  /**
   * A subclass must pass the views in this exact order; because three arguments are TextViews, a
   * wrong order still compiles but binds the wrong view.
   */
  protected ItemRoomPkSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtHeader, TextView txtSubtitle, TextView txtTitle, View viewMask,
      SwitchCompat viewSwitch) {
    // The base class needs the root and component before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeader = txtHeader;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewMask = viewMask;
    this.viewSwitch = viewSwitch;
  }

  @NonNull
  public static ItemRoomPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type {@link androidx.databinding.DataBindingComponent} to avoid causing 
   * linking error to Data Binding Library when this method is overriden 
   * in the Binding class that implements {@link androidx.databinding.DataBindingComponent} 
   * using @{link androidx.databinding.DataBindingComponent} annotation.
   *
   * @param bindingComponent The plugin Component to use.
   */
  @Deprecated
  @NonNull
  public static ItemRoomPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the layout is inflated into root and added to it in the same
    // call.
    return (ItemRoomPkSettingsBinding)ViewDataBinding.<ItemRoomPkSettingsBinding>inflateInternal(inflater, R.layout.item_room_pk_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRoomPkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type {@link androidx.databinding.DataBindingComponent} to avoid causing 
   * linking error to Data Binding Library when this method is overriden 
   * in the Binding class that implements {@link androidx.databinding.DataBindingComponent} 
   * using @{link androidx.databinding.DataBindingComponent} annotation.
   *
   * @param bindingComponent The plugin Component to use.
   */
  @Deprecated
  @NonNull
  public static ItemRoomPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false leaves the root element's layout parameters unresolved, so
    // the caller decides the final size when adding the view.
    return (ItemRoomPkSettingsBinding)ViewDataBinding.<ItemRoomPkSettingsBinding>inflateInternal(inflater, R.layout.item_room_pk_settings, null, false, bindingComponent);
  }

  public static ItemRoomPkSettingsBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type {@link androidx.databinding.DataBindingComponent} to avoid causing 
   * linking error to Data Binding Library when this method is overriden 
   * in the Binding class that implements {@link androidx.databinding.DataBindingComponent} 
   * using @{link androidx.databinding.DataBindingComponent} annotation.
   *
   * @param bindingComponent The plugin Component to use.
   */
  @Deprecated
  public static ItemRoomPkSettingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of item_room_pk_settings, because the library picks the binding by
    // this layout id.
    return (ItemRoomPkSettingsBinding)bind(bindingComponent, view, R.layout.item_room_pk_settings);
  }
}
