/*
 * Wraps the item_notify layout and exposes eight views: avatar, VIP badge, thumbnail, a
 * UserTagsView, and text for nickname, content, time and extra info. An instance comes either from
 * inflate, which creates the view tree, or from bind, which maps an existing tree. In both cases
 * ViewDataBinding resolves the layout and calls the protected constructor with the located views.
 * The fields are final, so each binding stays tied to one view tree.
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

/**
 * Abstract; instances are only obtained through the static inflate and bind methods, which
 * delegate to ViewDataBinding.
 */
public abstract class ItemNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Typed as the app's own UserTagsView rather than a plain View; changing that element's class in
   * the layout requires changing this field and the constructor parameter together.
   */
  @NonNull
  public final UserTagsView tags;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvNickname;

  /**
   * Eight views arrive in fixed order, and four of them are TextViews in a row, so a subclass that
   * misorders them compiles cleanly yet shows text in the wrong place.
   */
  protected ItemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVip, RoundedImageView ivAvatar, ImageView ivThumb, UserTagsView tags,
      TextView tvContent, TextView tvCreatedAt, TextView tvExtra, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVip = imgVip;
    this.ivAvatar = ivAvatar;
    this.ivThumb = ivThumb;
    this.tags = tags;
    this.tvContent = tvContent;
    this.tvCreatedAt = tvCreatedAt;
    this.tvExtra = tvExtra;
    this.tvNickname = tvNickname;
  }

  /**
   * Use this overload when a parent ViewGroup is known, so the item's layout parameters come from
   * that parent.
   */
  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotifyBinding>inflateInternal(inflater, R.layout.item_notify, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent; the caller must add the root view to a container before
   * it appears.
   */
  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotifyBinding>inflateInternal(inflater, R.layout.item_notify, null, false, component);
  }

  /**
   * Binds an existing view using the default component; the deprecated two-argument form casts the
   * result to ItemNotifyBinding for item_notify.
   */
  public static ItemNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotifyBinding)bind(component, view, R.layout.item_notify);
  }
}
