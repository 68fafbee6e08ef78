/*
 * Exposes the eight views of the item_circle_apply layout as final fields: a RoundedImageView, an
 * ImageView, a UserTagsView and five TextViews. Static inflate and bind factories create
 * instances. Those without a component look up DataBindingUtil's default component and pass it to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_circle_apply. The class itself writes nothing into the views; callers read the
 * fields to fill them.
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

@SuppressWarnings("unchecked")
public abstract class ItemCircleApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnReject;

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
   * Takes the views in a fixed parameter order that subclasses must match. Five of the parameters
   * are TextViews, so swapping any two still compiles but wires the wrong widget to each field.
   */
  protected ItemCircleApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAccept, TextView btnReject, RoundedImageView imgAvatar, ImageView imgVip,
      TextView txtDesc, TextView txtName, TextView txtTime, UserTagsView userTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.imgAvatar = imgAvatar;
    this.imgVip = imgVip;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.userTags = userTags;
  }

  @NonNull
  public static ItemCircleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters for the inflated view, and attachToRoot
    // true also adds the view to root.
    return ViewDataBinding.<ItemCircleApplyBinding>inflateInternal(inflater, R.layout.item_circle_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleApplyBinding>inflateInternal(inflater, R.layout.item_circle_apply, null, false, component);
  }

  public static ItemCircleApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_circle_apply.
    return (ItemCircleApplyBinding)bind(component, view, R.layout.item_circle_apply);
  }
}
