/*
 * Gives typed access to nineteen views of the item_user_circles layout. They form a title and two
 * parallel blocks, one named for groups and one for circles. Each block has a RelativeLayout, a
 * background image, a main rounded image, title, role and count texts, and three small rounded
 * icons numbered 1 to 3. The inflate overloads create the view tree with its binding, and bind
 * wraps a tree that already exists. Overloads without a component pass DataBindingUtil's default
 * component. Every field is final and set once in the protected constructor.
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

public abstract class ItemUserCirclesBinding extends ViewDataBinding {
  /**
   * bgCircle and bgGroup are the only plain ImageViews. All the other image fields are
   * RoundedImageView.
   */
  @NonNull
  public final ImageView bgCircle;

  @NonNull
  public final ImageView bgGroup;

  /**
   * The numbered icons keep the order 1, 2, 3 in the fields, whatever order they have in the
   * layout.
   */
  @NonNull
  public final RoundedImageView iconCircle1;

  @NonNull
  public final RoundedImageView iconCircle2;

  @NonNull
  public final RoundedImageView iconCircle3;

  @NonNull
  public final RoundedImageView iconGroup1;

  @NonNull
  public final RoundedImageView iconGroup2;

  @NonNull
  public final RoundedImageView iconGroup3;

  @NonNull
  public final RoundedImageView imgCircle;

  @NonNull
  public final RoundedImageView imgGroup;

  /**
   * Each block has a matching count, role and title text. txtTitle below belongs to neither block.
   */
  @NonNull
  public final TextView txtCircleCount;

  @NonNull
  public final TextView txtCircleRole;

  @NonNull
  public final TextView txtCircleTitle;

  @NonNull
  public final TextView txtGroupCount;

  @NonNull
  public final TextView txtGroupRole;

  @NonNull
  public final TextView txtGroupTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * These two RelativeLayouts are the containers of the circle block and the group block.
   */
  @NonNull
  public final RelativeLayout viewUserCircle;

  @NonNull
  public final RelativeLayout viewUserGroup;

  /**
   * Nineteen positional parameters, ten of them RoundedImageView and seven TextView, so many
   * orderings would compile. The order must match exactly what the subclass passes.
   */
  protected ItemUserCirclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgCircle, ImageView bgGroup, RoundedImageView iconCircle1,
      RoundedImageView iconCircle2, RoundedImageView iconCircle3, RoundedImageView iconGroup1,
      RoundedImageView iconGroup2, RoundedImageView iconGroup3, RoundedImageView imgCircle,
      RoundedImageView imgGroup, TextView txtCircleCount, TextView txtCircleRole,
      TextView txtCircleTitle, TextView txtGroupCount, TextView txtGroupRole,
      TextView txtGroupTitle, TextView txtTitle, RelativeLayout viewUserCircle,
      RelativeLayout viewUserGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCircle = bgCircle;
    this.bgGroup = bgGroup;
    this.iconCircle1 = iconCircle1;
    this.iconCircle2 = iconCircle2;
    this.iconCircle3 = iconCircle3;
    this.iconGroup1 = iconGroup1;
    this.iconGroup2 = iconGroup2;
    this.iconGroup3 = iconGroup3;
    this.imgCircle = imgCircle;
    this.imgGroup = imgGroup;
    this.txtCircleCount = txtCircleCount;
    this.txtCircleRole = txtCircleRole;
    this.txtCircleTitle = txtCircleTitle;
    this.txtGroupCount = txtGroupCount;
    this.txtGroupRole = txtGroupRole;
    this.txtGroupTitle = txtGroupTitle;
    this.txtTitle = txtTitle;
    this.viewUserCircle = viewUserCircle;
    this.viewUserGroup = viewUserGroup;
  }

  @NonNull
  public static ItemUserCirclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCirclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the item's root. attachToRoot controls whether the view
    // is also added to it.
    return ViewDataBinding.<ItemUserCirclesBinding>inflateInternal(inflater, R.layout.item_user_circles, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserCirclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCirclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ItemUserCirclesBinding>inflateInternal(inflater, R.layout.item_user_circles, null, false, component);
  }

  public static ItemUserCirclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserCirclesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_user_circles.
    return (ItemUserCirclesBinding)bind(component, view, R.layout.item_user_circles);
  }
}
