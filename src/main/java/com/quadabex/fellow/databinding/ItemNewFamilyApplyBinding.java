/*
 * Declares the family-apply row as agree and reject buttons, avatar, nickname and badge view, each
 * a final field. Instances are made by inflating R.layout.item_new_family_apply or by binding to a
 * view of that layout. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones. ItemNewFamilyApplyBindingImpl extends this class, maps the views into
 * the protected constructor and applies a background to btnAgree when its bindings run.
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

public abstract class ItemNewFamilyApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final UserTagsView userBadges;

  protected ItemNewFamilyApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree, TextView btnReject, RoundedImageView ivAvatar, TextView tvNickname,
      UserTagsView userBadges) {
    // _localFieldCount is passed on as is; ItemNewFamilyApplyBindingImpl passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.userBadges = userBadges;
  }

  @NonNull
  public static ItemNewFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree and its binding together, so the returned object is
    // ready for use without a separate bind call.
    return ViewDataBinding.<ItemNewFamilyApplyBinding>inflateInternal(inflater, R.layout.item_new_family_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewFamilyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ItemNewFamilyApplyBinding>inflateInternal(inflater, R.layout.item_new_family_apply, null, false, component);
  }

  public static ItemNewFamilyApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewFamilyApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_new_family_apply.
    return (ItemNewFamilyApplyBinding)bind(component, view, R.layout.item_new_family_apply);
  }
}
