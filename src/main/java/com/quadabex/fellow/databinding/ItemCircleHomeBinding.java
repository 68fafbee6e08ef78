/*
 * Gives typed access to five views of the item_circle_home layout through final fields: two image
 * views, one of them a RoundedImageView, and three text views. Static inflate and bind factories
 * create instances. Those without a component argument get DataBindingUtil's default component and
 * call their deprecated counterparts, which pass R.layout.item_circle_home to
 * ViewDataBinding.inflateInternal or bind. Code holding an instance reads these fields to update
 * the views.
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

@SuppressWarnings("unchecked")
public abstract class ItemCircleHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconPrivate;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView txtJoin;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUpdates;

  /**
   * The three TextView parameters share a type, so a subclass that passes them out of order would
   * still compile yet bind each field to the wrong view.
   */
  protected ItemCircleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconPrivate, RoundedImageView imgAvatar, TextView txtJoin, TextView txtName,
      TextView txtUpdates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPrivate = iconPrivate;
    this.imgAvatar = imgAvatar;
    this.txtJoin = txtJoin;
    this.txtName = txtName;
    this.txtUpdates = txtUpdates;
  }

  @NonNull
  public static ItemCircleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root, if present,
    // only supplies layout parameters and attaching is left to the caller.
    return ViewDataBinding.<ItemCircleHomeBinding>inflateInternal(inflater, R.layout.item_circle_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleHomeBinding>inflateInternal(inflater, R.layout.item_circle_home, null, false, component);
  }

  public static ItemCircleHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleHomeBinding)bind(component, view, R.layout.item_circle_home);
  }
}
