/*
 * Provides typed access to the views of an item_room room card: a cover image inside a
 * RelativeLayout, a luck icon, a category icon and text, and title, name and visit-count texts.
 * Every inflate variant calls ViewDataBinding.inflateInternal with R.layout.item_room, and bind
 * resolves through the base bind with the same id. ItemRoomBindingImpl is what those calls build;
 * it passes the eight views to the protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ItemRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final ImageView ivLucky;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVisitCount;

  /**
   * viewCover is the RelativeLayout holding the cover image. The outer root is a ConstraintLayout
   * that ItemRoomBindingImpl keeps privately.
   */
  @NonNull
  public final RelativeLayout viewCover;

  /**
   * The parameter order differs from the slot order in ItemRoomBindingImpl, for example
   * imgCategory comes first yet uses slot 5, so swapping arguments would put the wrong view in a
   * field.
   */
  protected ItemRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCategory, RoundedImageView imgCover, ImageView ivLucky, TextView txtCategory,
      TextView txtName, TextView txtTitle, TextView txtVisitCount, RelativeLayout viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
    this.imgCover = imgCover;
    this.ivLucky = ivLucky;
    this.txtCategory = txtCategory;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
    this.txtVisitCount = txtVisitCount;
    this.viewCover = viewCover;
  }

  /**
   * Attaches to root only if attachToRoot is true; the default component is filled in here.
   */
  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always an ItemRoomBinding over an item_room tree.
    return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against one.
   */
  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, null, false, component);
  }

  /**
   * For an item_room tree that is already inflated, this wraps it without inflating again.
   */
  public static ItemRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to R.layout.item_room, which yields
    // ItemRoomBindingImpl.
    return (ItemRoomBinding)bind(component, view, R.layout.item_room);
  }
}
