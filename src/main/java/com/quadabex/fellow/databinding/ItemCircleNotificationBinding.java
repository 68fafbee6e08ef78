/*
 * Gives typed access to the six views of the item_circle_notification layout: an avatar, a VIP
 * image, description, name and time texts, and a UserTagsView. A caller gets an instance in one of
 * two ways. The inflate overloads build the view tree from the layout resource, while bind wraps a
 * view that already exists. The short overloads only add DataBindingUtil's default component and
 * forward to the deprecated overloads that take a component. The constructor is protected, so
 * instances come through these library paths, which pass in the views they have already found.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.UserTagsView;

public abstract class ItemCircleNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final UserTagsView userTags;

  /**
   * The base constructor runs first and stores the component, root and local field count. Each
   * view is then fixed as a final field, so one binding always belongs to one inflated tree.
   */
  protected ItemCircleNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, ImageView imgVip, TextView txtDesc, TextView txtName,
      TextView txtTime, UserTagsView userTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgVip = imgVip;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.userTags = userTags;
  }

  @NonNull
  public static ItemCircleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters and the tree is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleNotificationBinding>inflateInternal(inflater, R.layout.item_circle_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere and gets no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleNotificationBinding>inflateInternal(inflater, R.layout.item_circle_notification, null, false, component);
  }

  public static ItemCircleNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the view and layout id. The cast relies on view
    // having been inflated from item_circle_notification.
    return (ItemCircleNotificationBinding)bind(component, view, R.layout.item_circle_notification);
  }
}
