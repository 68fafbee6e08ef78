/*
 * Exposes fifteen views of the item_room_star_pk_ing_props layout as public final fields, in two
 * parallel sets named Me and Other. Each set has two image views, two circular progress
 * indicators, two RelativeLayout holders and one LinearLayout, and a single hint TextView is
 * shared. Static factories inflate the layout or bind an existing root, every path ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_room_star_pk_ing_props. A concrete subclass locates the views for the protected
 * constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quadabex.fellow.R;

public abstract class ItemRoomStarPkIngPropsBinding extends ViewDataBinding {
  /**
   * Fields that share a side and suffix, such as imgPropsMe1, progressMe1 and viewPropsMe1, form
   * one set by name only; nothing in this class ties them together.
   */
  @NonNull
  public final ImageView imgPropsMe1;

  @NonNull
  public final ImageView imgPropsMe2;

  @NonNull
  public final ImageView imgPropsOther1;

  @NonNull
  public final ImageView imgPropsOther2;

  @NonNull
  public final CircularProgressIndicator progressMe1;

  @NonNull
  public final CircularProgressIndicator progressMe2;

  @NonNull
  public final CircularProgressIndicator progressOther1;

  @NonNull
  public final CircularProgressIndicator progressOther2;

  @NonNull
  public final TextView txtPropsHint;

  @NonNull
  public final LinearLayout viewPropsMe;

  @NonNull
  public final RelativeLayout viewPropsMe1;

  @NonNull
  public final RelativeLayout viewPropsMe2;

  @NonNull
  public final LinearLayout viewPropsOther;

  @NonNull
  public final RelativeLayout viewPropsOther1;

  @NonNull
  public final RelativeLayout viewPropsOther2;

  /**
   * The subclass must pass views in this order. The four ImageViews, four indicators and four
   * RelativeLayouts each share a type, so a swap within a group compiles and binds the wrong view.
   */
  protected ItemRoomStarPkIngPropsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPropsMe1, ImageView imgPropsMe2, ImageView imgPropsOther1,
      ImageView imgPropsOther2, CircularProgressIndicator progressMe1,
      CircularProgressIndicator progressMe2, CircularProgressIndicator progressOther1,
      CircularProgressIndicator progressOther2, TextView txtPropsHint, LinearLayout viewPropsMe,
      RelativeLayout viewPropsMe1, RelativeLayout viewPropsMe2, LinearLayout viewPropsOther,
      RelativeLayout viewPropsOther1, RelativeLayout viewPropsOther2) {
    // _localFieldCount sizes the table of observed fields kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPropsMe1 = imgPropsMe1;
    this.imgPropsMe2 = imgPropsMe2;
    this.imgPropsOther1 = imgPropsOther1;
    this.imgPropsOther2 = imgPropsOther2;
    this.progressMe1 = progressMe1;
    this.progressMe2 = progressMe2;
    this.progressOther1 = progressOther1;
    this.progressOther2 = progressOther2;
    this.txtPropsHint = txtPropsHint;
    this.viewPropsMe = viewPropsMe;
    this.viewPropsMe1 = viewPropsMe1;
    this.viewPropsMe2 = viewPropsMe2;
    this.viewPropsOther = viewPropsOther;
    this.viewPropsOther1 = viewPropsOther1;
    this.viewPropsOther2 = viewPropsOther2;
  }

  /**
   * With attachToRoot true the inflated root joins root; with false, a non-null root still lends
   * its layout parameters.
   */
  @NonNull
  public static ItemRoomStarPkIngPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRoomStarPkIngPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed on to inflateInternal; the result is typed by the
    // explicit generic argument.
    return ViewDataBinding.<ItemRoomStarPkIngPropsBinding>inflateInternal(inflater, R.layout.item_room_star_pk_ing_props, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds the returned root to a container itself.
   */
  @NonNull
  public static ItemRoomStarPkIngPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRoomStarPkIngPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomStarPkIngPropsBinding>inflateInternal(inflater, R.layout.item_room_star_pk_ing_props, null, false, component);
  }

  /**
   * view must be the root of an inflated item_room_star_pk_ing_props layout, because the layout id
   * decides which binding is built.
   */
  public static ItemRoomStarPkIngPropsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRoomStarPkIngPropsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for exactly this layout id.
    return (ItemRoomStarPkIngPropsBinding)bind(component, view, R.layout.item_room_star_pk_ing_props);
  }
}
