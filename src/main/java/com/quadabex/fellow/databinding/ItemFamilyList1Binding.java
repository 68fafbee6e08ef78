/*
 * Declares the nine views of the item_family_list_1 layout as final fields: a cover image, an info
 * LinearLayout, and text views for the name, level, apply status, join label, check button, ivChat
 * and ivRich. ItemFamilyList1BindingImpl locates the views and calls the protected constructor.
 * External callers use inflate to build the layout from R.layout.item_family_list_1, or bind to
 * wrap an existing view. The short overloads add DataBindingUtil's default component before
 * delegating.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ItemFamilyList1Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView ivChat;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView ivRich;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final LinearLayout tvInfo;

  @NonNull
  public final TextView tvJoinWealth;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are ordered by field name. Most of them share the TextView type, so passing two of
   * them in swapped positions would compile but would bind the wrong views.
   */
  protected ItemFamilyList1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheck, TextView ivChat, RoundedImageView ivCover, TextView ivRich,
      TextView tvApplyStatus, LinearLayout tvInfo, TextView tvJoinWealth, TextView tvLevel,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.ivChat = ivChat;
    this.ivCover = ivCover;
    this.ivRich = ivRich;
    this.tvApplyStatus = tvApplyStatus;
    this.tvInfo = tvInfo;
    this.tvJoinWealth = tvJoinWealth;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFamilyList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, the row is returned
    // without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyList1Binding>inflateInternal(inflater, R.layout.item_family_list_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyList1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyList1Binding>inflateInternal(inflater, R.layout.item_family_list_1, null, false, component);
  }

  public static ItemFamilyList1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyList1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was built from item_family_list_1.
    return (ItemFamilyList1Binding)bind(component, view, R.layout.item_family_list_1);
  }
}
