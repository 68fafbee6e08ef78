/*
 * Gives typed access to the avatar image and the name and info texts of the item_rcm_family
 * layout. Inflating or binding always goes through ViewDataBinding with R.layout.item_rcm_family
 * and the default or given component. The concrete subclass that results passes in the three
 * views, which are kept in final fields for the life of the binding.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ItemRcmFamilyBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null, so holders can cache the binding and write to
   * these views on every rebind.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Callable only from a subclass that has already located the three views inside _root;
   * _localFieldCount is the count of observable fields the base class tracks.
   */
  protected ItemRcmFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the new row is added to
   * root or only measured against it.
   */
  @NonNull
  public static ItemRcmFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_rcm_family, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemRcmFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both run in the base class, which builds the concrete binding for this
    // fixed layout.
    return ViewDataBinding.<ItemRcmFamilyBinding>inflateInternal(inflater, R.layout.item_rcm_family, root, attachToRoot, component);
  }

  /**
   * No parent is given, so root layout params declared in the layout are not applied until a
   * parent adds the view.
   */
  @NonNull
  public static ItemRcmFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_rcm_family, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemRcmFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRcmFamilyBinding>inflateInternal(inflater, R.layout.item_rcm_family, null, false, component);
  }

  /**
   * Works only on a view whose tree came from item_rcm_family, because the lookup uses that layout
   * id and the result is cast to this type.
   */
  public static ItemRcmFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRcmFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRcmFamilyBinding)bind(component, view, R.layout.item_rcm_family);
  }
}
