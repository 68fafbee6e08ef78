/*
 * Gives typed access to the six views of item_room_pk_invite and creates bindings for that layout
 * in two ways: by inflating it or by binding an existing view. Each path funnels into
 * ViewDataBinding with R.layout.item_room_pk_invite. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The fields mix platform widgets with
 * RoundedImageView, HtmlTextView and UserTagsView, and each subclass must pass views of exactly
 * these types, in constructor order.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.UserTagsView;
import com.quadabex.fellow.widget.htmltextview.HtmlTextView;

/**
 * Instances come only from the static factories, because the class is abstract and its constructor
 * is protected.
 */
public abstract class ItemRoomPkInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPKStatus;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final HtmlTextView txtName;

  @NonNull
  public final TextView txtPKHeader;

  @NonNull
  public final TextView txtUserID;

  @NonNull
  public final UserTagsView userTags;

  /**
   * The parameter order here fixes the order in which a subclass must pass the found views.
   * Swapping two TextView arguments would still compile but would attach the wrong view to a
   * field.
   */
  protected ItemRoomPkInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPKStatus, RoundedImageView imgAvatar, HtmlTextView txtName,
      TextView txtPKHeader, TextView txtUserID, UserTagsView userTags) {
    // Registers the component, root and observed-field count with ViewDataBinding before the final
    // view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPKStatus = btnPKStatus;
    this.imgAvatar = imgAvatar;
    this.txtName = txtName;
    this.txtPKHeader = txtPKHeader;
    this.txtUserID = txtUserID;
    this.userTags = userTags;
  }

  @NonNull
  public static ItemRoomPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the new view is
    // added to root or only sized by it.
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
  public static ItemRoomPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_room_pk_invite and returns the binding the library creates for
    // it.
    return (ItemRoomPkInviteBinding)ViewDataBinding.<ItemRoomPkInviteBinding>inflateInternal(inflater, R.layout.item_room_pk_invite, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRoomPkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload, completed with the default component.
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
  public static ItemRoomPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ItemRoomPkInviteBinding)ViewDataBinding.<ItemRoomPkInviteBinding>inflateInternal(inflater, R.layout.item_room_pk_invite, null, false, bindingComponent);
  }

  public static ItemRoomPkInviteBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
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
  public static ItemRoomPkInviteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binding is keyed on R.layout.item_room_pk_invite, so the view passed in must be the root of
    // that layout.
    return (ItemRoomPkInviteBinding)bind(bindingComponent, view, R.layout.item_room_pk_invite);
  }
}
