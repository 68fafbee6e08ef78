/*
 * Binds the item_room_admin_list layout, which holds an avatar, name and subtitle texts, and an
 * action button, to typed fields. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_room_admin_list, and the bind overloads reach
 * the base bind with that id. The subclass that is returned supplies the four views to the
 * protected constructor, which fixes them in final fields.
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

public abstract class ItemRoomAdminListBinding extends ViewDataBinding {
  /**
   * btnAction is exposed as a plain Button. Click handling is set by whoever holds the binding,
   * since nothing here attaches a listener.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * Stores the four views handed over by a subclass; the base-class call must come first so the
   * root and component are registered before the fields are used.
   */
  protected ItemRoomAdminListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, RoundedImageView imgAvatar, TextView txtName, TextView txtSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.imgAvatar = imgAvatar;
    this.txtName = txtName;
    this.txtSubtitle = txtSubtitle;
  }

  /**
   * Convenience path that picks the default component, then follows the deprecated four-argument
   * overload into inflateInternal.
   */
  @NonNull
  public static ItemRoomAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room_admin_list, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemRoomAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the row joins root depends only on attachToRoot. Passing true returns a binding
    // whose root is already a child of root.
    return ViewDataBinding.<ItemRoomAdminListBinding>inflateInternal(inflater, R.layout.item_room_admin_list, root, attachToRoot, component);
  }

  /**
   * Equivalent to the two-argument overload with a null parent and attachToRoot false.
   */
  @NonNull
  public static ItemRoomAdminListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room_admin_list, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemRoomAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomAdminListBinding>inflateInternal(inflater, R.layout.item_room_admin_list, null, false, component);
  }

  /**
   * Rebinds an existing view tree of item_room_admin_list without inflating again. A tree from
   * another layout cannot yield this type.
   */
  public static ItemRoomAdminListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRoomAdminListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomAdminListBinding)bind(component, view, R.layout.item_room_admin_list);
  }
}
