/*
 * Binds the two views of the item_edit_wealth_disturb layout, a check icon and a cell title, as
 * final fields. inflate builds the layout from its resource id, and bind wraps an existing view.
 * Both go through ViewDataBinding, using DataBindingUtil's default component unless the caller
 * passes one to a deprecated overload.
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

import com.quadabex.fellow.R;

public abstract class ItemEditWealthDisturbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final TextView tvCellTitle;

  /**
   * Base state is set first. The two views are then stored once and are never reassigned.
   */
  protected ItemEditWealthDisturbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconCheck, TextView tvCellTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCheck = iconCheck;
    this.tvCellTitle = tvCellTitle;
  }

  @NonNull
  public static ItemEditWealthDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. attachToRoot decides whether the
    // new row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditWealthDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditWealthDisturbBinding>inflateInternal(inflater, R.layout.item_edit_wealth_disturb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditWealthDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditWealthDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false together mean the returned view has no parent.
    return ViewDataBinding.<ItemEditWealthDisturbBinding>inflateInternal(inflater, R.layout.item_edit_wealth_disturb, null, false, component);
  }

  public static ItemEditWealthDisturbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditWealthDisturbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_edit_wealth_disturb.
    return (ItemEditWealthDisturbBinding)bind(component, view, R.layout.item_edit_wealth_disturb);
  }
}
