/*
 * Declares typed fields for the twelve views of the item_family_in_live layout: a cover area, a
 * category icon and text, a visit count, three avatars plus a more icon inside a users row, a
 * title and a name. The subclass ItemFamilyInLiveBindingImpl finds these views in the inflated
 * tree and passes them to the protected constructor in its fixed parameter order. Callers reach
 * the class through inflate, which builds the layout from R.layout.item_family_in_live, or through
 * bind on an existing view. The plain overloads forward to the component-taking ones with
 * DataBindingUtil's default component.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ItemFamilyInLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final RoundedImageView ivAvatar3;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llUsers;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVisitCount;

  @NonNull
  public final RelativeLayout viewCover;

  /**
   * Parameters are ordered by field name, not by position in the layout, and every view must be
   * passed in exactly this order. Swapping two views of the same type, such as ivAvatar1 and
   * ivAvatar2, would still compile but would mix up their fields.
   */
  protected ItemFamilyInLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCategory, RoundedImageView imgCover, RoundedImageView ivAvatar1,
      RoundedImageView ivAvatar2, RoundedImageView ivAvatar3, ImageView ivMore,
      LinearLayout llUsers, TextView txtCategory, TextView txtName, TextView txtTitle,
      TextView txtVisitCount, RelativeLayout viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
    this.imgCover = imgCover;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivMore = ivMore;
    this.llUsers = llUsers;
    this.txtCategory = txtCategory;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
    this.txtVisitCount = txtVisitCount;
    this.viewCover = viewCover;
  }

  @NonNull
  public static ItemFamilyInLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates. When attachToRoot is false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyInLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyInLiveBinding>inflateInternal(inflater, R.layout.item_family_in_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyInLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyInLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyInLiveBinding>inflateInternal(inflater, R.layout.item_family_in_live, null, false, component);
  }

  public static ItemFamilyInLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyInLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_family_in_live. With the Impl subclass, that
    // view is found through the id table it declares.
    return (ItemFamilyInLiveBinding)bind(component, view, R.layout.item_family_in_live);
  }
}
