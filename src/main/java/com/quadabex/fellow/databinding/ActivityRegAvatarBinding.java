/*
 * Gives typed access to the activity_reg_avatar layout: an image used as an add-avatar control,
 * the avatar preview, a next button, a change-avatar label and the included title bar binding. The
 * static factories all end in ViewDataBinding calls keyed by R.layout.activity_reg_avatar. Those
 * calls build the concrete subclass, which finds the views once and passes them to the protected
 * constructor. With no variables in the layout, callers drive every view directly through these
 * fields.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityRegAvatarBinding extends ViewDataBinding {
  /**
   * Declared as an ImageView, not a Button; it only responds to taps once a click listener is set
   * on it.
   */
  @NonNull
  public final ImageView btnAddAvatar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * A nested binding for the included title layout; its widgets are reached through its own fields
   * and its view through getRoot().
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView tvChangeAvatar;

  /**
   * Only the subclass calls this, with views already found; _localFieldCount sets how many
   * observed slots the base class keeps.
   */
  protected ActivityRegAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddAvatar, Button btnNext, ImageView imgAvatar,
      LayoutTitleBindingBinding titleBar, TextView tvChangeAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAvatar = btnAddAvatar;
    this.btnNext = btnNext;
    this.imgAvatar = imgAvatar;
    this.titleBar = titleBar;
    this.tvChangeAvatar = tvChangeAvatar;
  }

  @NonNull
  public static ActivityRegAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reg_avatar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the inflated root gets no parent layout
    // params.
    return ViewDataBinding.<ActivityRegAvatarBinding>inflateInternal(inflater, R.layout.activity_reg_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reg_avatar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root is not attached and has no parent layout params.
    return ViewDataBinding.<ActivityRegAvatarBinding>inflateInternal(inflater, R.layout.activity_reg_avatar, null, false, component);
  }

  public static ActivityRegAvatarBinding bind(@NonNull View view) {
    // The view must be the root of an activity_reg_avatar inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRegAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base bind resolves this layout id to this type's subclass.
    return (ActivityRegAvatarBinding)bind(component, view, R.layout.activity_reg_avatar);
  }
}
