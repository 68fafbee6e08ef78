/*
 * Holds final references to the picture, title container, description, remark and title views of
 * item_wealth_permission_2, set by a subclass through the protected constructor. The static
 * inflate overloads converge on ViewDataBinding.inflateInternal for that layout id, and the
 * overloads without a component pass DataBindingUtil's default component. The bind overloads wrap
 * a view hierarchy that is already inflated rather than creating a new one.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ItemWealthPermission2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvRemark2;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The three TextView arguments share one type, so their positions alone decide which field gets
   * which view.
   */
  protected ItemWealthPermission2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic2, FrameLayout titleLayout, TextView tvDesc2,
      TextView tvRemark2, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic2 = ivPic2;
    this.titleLayout = titleLayout;
    this.tvDesc2 = tvDesc2;
    this.tvRemark2 = tvRemark2;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ItemWealthPermission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload with the default component, so there is
    // one place that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthPermission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWealthPermission2Binding>inflateInternal(inflater, R.layout.item_wealth_permission_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWealthPermission2Binding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path with the default component; the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthPermission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns an unattached root whose layout params the caller
    // must supply.
    return ViewDataBinding.<ItemWealthPermission2Binding>inflateInternal(inflater, R.layout.item_wealth_permission_2, null, false, component);
  }

  public static ItemWealthPermission2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWealthPermission2Binding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_wealth_permission_2; the cast depends on the base
    // bind choosing this type for that layout id.
    return (ItemWealthPermission2Binding)bind(component, view, R.layout.item_wealth_permission_2);
  }
}
