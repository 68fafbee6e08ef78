/*
 * Collects the views of the mention-member row into one binding with final fields: avatar, VIP
 * badge, tags, name and role. inflate creates the row from R.layout.item_mention_member, and bind
 * wraps a row view that already exists. Overloads without a component resolve DataBindingUtil's
 * default one and forward to the deprecated variants, which call into ViewDataBinding. The avatar
 * field is a RoundedImageView and the tags field a UserTagsView rather than plain framework views.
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

public abstract class ItemMentionMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final UserTagsView tagsView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  protected ItemMentionMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVip, RoundedImageView ivAvatar, UserTagsView tagsView, TextView tvName,
      TextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVip = imgVip;
    this.ivAvatar = ivAvatar;
    this.tagsView = tagsView;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @NonNull
  public static ItemMentionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both the parent and the attach flag go to the inflater unchanged; with attachToRoot true,
    // the row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMentionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMentionMemberBinding>inflateInternal(inflater, R.layout.item_mention_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMentionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMentionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached row without parent layout params.
    return ViewDataBinding.<ItemMentionMemberBinding>inflateInternal(inflater, R.layout.item_mention_member, null, false, component);
  }

  public static ItemMentionMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMentionMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_mention_member for the cast to succeed.
    return (ItemMentionMemberBinding)bind(component, view, R.layout.item_mention_member);
  }
}
