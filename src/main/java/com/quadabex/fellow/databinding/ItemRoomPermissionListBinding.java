/*
 * Holds typed references to the three views of the item_room_permission_list layout. It also
 * offers static factories that either inflate that layout or wrap a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_room_permission_list, so that layout id must match the layout these fields
 * describe. The shorter overloads only supply DataBindingUtil.getDefaultComponent() and then
 * delegate. The view fields are final and are set once, in the constructor, from views a concrete
 * subclass has already found.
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

import com.quadabex.fellow.R;

/**
 * Abstract, so callers get instances only through the static inflate and bind methods, which
 * return a concrete subclass built by the data binding library for this layout.
 */
public abstract class ItemRoomPermissionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubtitle;

  protected ItemRoomPermissionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSelect, TextView txtName, TextView txtSubtitle) {
    // The super constructor must run first; it records the binding component, the root view and
    // the number of observed local fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.txtName = txtName;
    this.txtSubtitle = txtSubtitle;
  }

  @NonNull
  public static ItemRoomPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; when attachToRoot is true the
    // inflated view is also added to root.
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
  public static ItemRoomPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated view and does not adopt it, which is how list item rows are normally inflated.
    return (ItemRoomPermissionListBinding)ViewDataBinding.<ItemRoomPermissionListBinding>inflateInternal(inflater, R.layout.item_room_permission_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRoomPermissionListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemRoomPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the view detached, so layout parameters declared on its root
    // element are not resolved against any parent.
    return (ItemRoomPermissionListBinding)ViewDataBinding.<ItemRoomPermissionListBinding>inflateInternal(inflater, R.layout.item_room_permission_list, null, false, bindingComponent);
  }

  public static ItemRoomPermissionListBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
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
  public static ItemRoomPermissionListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id, not the view's class, tells the library which binding to build, so the view
    // must come from item_room_permission_list.
    return (ItemRoomPermissionListBinding)bind(bindingComponent, view, R.layout.item_room_permission_list);
  }
}
