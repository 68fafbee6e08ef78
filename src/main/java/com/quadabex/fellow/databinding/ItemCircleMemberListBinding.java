/*
 * Exposes ten views of the item_circle_member_list layout as final fields: six TextViews, a
 * RoundedImageView, an ImageView, a UserTagsView and a LinearLayout. Static factories inflate that
 * layout or bind to an existing view of it. Each factory without a component argument asks
 * DataBindingUtil for its default component and delegates to the deprecated overload, which passes
 * R.layout.item_circle_member_list to ViewDataBinding.inflateInternal or bind. The class only
 * holds the views; filling them is left to whoever owns the instance.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.UserTagsView;

@SuppressWarnings("unchecked")
public abstract class ItemCircleMemberListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnManage;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView txtActive;

  @NonNull
  public final TextView txtBio;

  @NonNull
  public final TextView txtMuted;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final UserTagsView userTags;

  @NonNull
  public final LinearLayout viewCell;

  /**
   * Six of the parameters are TextViews, so the compiler cannot catch a subclass passing them in
   * the wrong order; each field would then point at another text view.
   */
  protected ItemCircleMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnManage, RoundedImageView imgAvatar, ImageView imgVip, TextView txtActive,
      TextView txtBio, TextView txtMuted, TextView txtTitle, TextView txtUserName,
      UserTagsView userTags, LinearLayout viewCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManage = btnManage;
    this.imgAvatar = imgAvatar;
    this.imgVip = imgVip;
    this.txtActive = txtActive;
    this.txtBio = txtBio;
    this.txtMuted = txtMuted;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
    this.userTags = userTags;
    this.viewCell = viewCell;
  }

  @NonNull
  public static ItemCircleMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters for the inflated view, and attachToRoot
    // true also adds the view to root.
    return ViewDataBinding.<ItemCircleMemberListBinding>inflateInternal(inflater, R.layout.item_circle_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleMemberListBinding>inflateInternal(inflater, R.layout.item_circle_member_list, null, false, component);
  }

  public static ItemCircleMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_circle_member_list.
    return (ItemCircleMemberListBinding)bind(component, view, R.layout.item_circle_member_list);
  }
}
