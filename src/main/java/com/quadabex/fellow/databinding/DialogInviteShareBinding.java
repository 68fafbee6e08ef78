/*
 * Exposes the eight views of the dialog_invite_share layout: a close image, title and content
 * texts, four share-option text buttons, and the ConstraintLayout that
 * DialogInviteShareBindingImpl uses as the root. The static inflate and bind factories delegate to
 * the deprecated Object-component overloads. Those overloads pass R.layout.dialog_invite_share to
 * ViewDataBinding's inflateInternal or bind. The subclass the library builds supplies every view
 * once, through the protected constructor, and the fields never change afterwards.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DialogInviteShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCircle;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCopyLink;

  @NonNull
  public final TextView btnQrCode;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are in alphabetical order of the field names. In DialogInviteShareBindingImpl,
   * content is given slot 0, so this field holds the root of the tree rather than a child of it.
   */
  protected DialogInviteShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCircle, ImageView btnClose, TextView btnCopyLink, TextView btnQrCode,
      TextView btnWechat, ConstraintLayout content, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCircle = btnCircle;
    this.btnClose = btnClose;
    this.btnCopyLink = btnCopyLink;
    this.btnQrCode = btnQrCode;
    this.btnWechat = btnWechat;
    this.content = content;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Relies on DataBindingUtil's default component, which is null unless the app registered one.
   * root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteShareBinding>inflateInternal(inflater, R.layout.dialog_invite_share, root, attachToRoot, component);
  }

  /**
   * The returned tree is detached. Attach binding.getRoot() to a window or parent before it is
   * shown.
   */
  @NonNull
  public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInviteShareBinding>inflateInternal(inflater, R.layout.dialog_invite_share, null, false, component);
  }

  /**
   * Takes a view already inflated from dialog_invite_share and wraps it with the default
   * component.
   */
  public static DialogInviteShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogInviteShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a dialog_invite_share tree.
    return (DialogInviteShareBinding)bind(component, view, R.layout.dialog_invite_share);
  }
}
