/*
 * Exposes the views of item_circle_invite_user as final fields: a RoundedImageView, two
 * ImageViews, an HtmlTextView and a UserTagsView. Static factories either inflate that layout or
 * bind an existing view of it. Factories without a component argument read DataBindingUtil's
 * default component and forward it to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.UserTagsView;
import com.quadabex.fellow.widget.htmltextview.HtmlTextView;

@SuppressWarnings("unchecked")
public abstract class ItemCircleInviteUserBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgVip2;

  @NonNull
  public final HtmlTextView txtName;

  @NonNull
  public final UserTagsView userTags;

  /**
   * Both ImageView parameters share a type, so a subclass that swaps them still compiles but puts
   * each view in the other's field.
   */
  protected ItemCircleInviteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, ImageView imgCheck, ImageView imgVip2, HtmlTextView txtName,
      UserTagsView userTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgCheck = imgCheck;
    this.imgVip2 = imgVip2;
    this.txtName = txtName;
    this.userTags = userTags;
  }

  @NonNull
  public static ItemCircleInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleInviteUserBinding>inflateInternal(inflater, R.layout.item_circle_invite_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, returning a detached view whose root layout
    // parameters are not resolved against a container.
    return ViewDataBinding.<ItemCircleInviteUserBinding>inflateInternal(inflater, R.layout.item_circle_invite_user, null, false, component);
  }

  public static ItemCircleInviteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleInviteUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_circle_invite_user.
    return (ItemCircleInviteUserBinding)bind(component, view, R.layout.item_circle_invite_user);
  }
}
