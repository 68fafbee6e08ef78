/*
 * Exposes the views of layout_service_header, including comment1 and comment2, which are nested
 * bindings for two included comment layouts and not plain views. A concrete subclass hands all of
 * them to the protected constructor. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and the shorter overloads fill in
 * DataBindingUtil's default component. Bind wraps an existing view, and the caller then toggles
 * the comment, empty-state and more-service groups through these fields.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class LayoutServiceHeaderBinding extends ViewDataBinding {
  /**
   * This is a full child binding with its own views and pending state, so the parent must forward
   * invalidation and lifecycle to it.
   */
  @NonNull
  public final ItemServiceCmtBinding comment1;

  @NonNull
  public final ItemServiceCmtBinding comment2;

  @NonNull
  public final LinearLayout commentGroup;

  /**
   * Typed only as View, because the code uses it without relying on any subclass.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emptyGroup;

  @NonNull
  public final FrameLayout lookMore;

  @NonNull
  public final TextView tvMoreService1;

  @NonNull
  public final TextView tvMoreService2;

  /**
   * The two comment bindings come first, followed by the groups and text views in the order the
   * subclass casts them from its mapped slots.
   */
  protected LayoutServiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemServiceCmtBinding comment1, ItemServiceCmtBinding comment2,
      LinearLayout commentGroup, View divider, LinearLayout emptyGroup, FrameLayout lookMore,
      TextView tvMoreService1, TextView tvMoreService2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment1 = comment1;
    this.comment2 = comment2;
    this.commentGroup = commentGroup;
    this.divider = divider;
    this.emptyGroup = emptyGroup;
    this.lookMore = lookMore;
    this.tvMoreService1 = tvMoreService1;
    this.tvMoreService2 = tvMoreService2;
  }

  @NonNull
  public static LayoutServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the parent and attach choice of the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceHeaderBinding>inflateInternal(inflater, R.layout.layout_service_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent that is not attached; the caller adds it where it is needed.
    return ViewDataBinding.<LayoutServiceHeaderBinding>inflateInternal(inflater, R.layout.layout_service_header, null, false, component);
  }

  public static LayoutServiceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets the base bind create the matching binding; the cast fails for
    // views from other layouts.
    return (LayoutServiceHeaderBinding)bind(component, view, R.layout.layout_service_header);
  }
}
