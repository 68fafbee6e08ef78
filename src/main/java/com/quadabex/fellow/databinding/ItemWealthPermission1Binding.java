/*
 * Holds final references to the picture, level container, description, level text and title views
 * of item_wealth_permission_1, filled in by a subclass through the protected constructor. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and the shorter
 * overloads fill in DataBindingUtil's default component. The bind overloads wrap a view that
 * already exists rather than inflating one.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ItemWealthPermission1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle1;

  /**
   * The argument order matches the order in which a subclass passes its mapped views; a swap
   * between two TextViews here would still compile but would wire the wrong views.
   */
  protected ItemWealthPermission1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic1, LinearLayout levelLayout, TextView tvDesc1,
      TextView tvLevel, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.levelLayout = levelLayout;
    this.tvDesc1 = tvDesc1;
    this.tvLevel = tvLevel;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ItemWealthPermission1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthPermission1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWealthPermission1Binding>inflateInternal(inflater, R.layout.item_wealth_permission_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWealthPermission1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthPermission1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params from the XML root are not resolved against a container,
    // and nothing is attached.
    return ViewDataBinding.<ItemWealthPermission1Binding>inflateInternal(inflater, R.layout.item_wealth_permission_1, null, false, component);
  }

  public static ItemWealthPermission1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWealthPermission1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the binding type; the cast fails if the view came
    // from another layout.
    return (ItemWealthPermission1Binding)bind(component, view, R.layout.item_wealth_permission_1);
  }
}
