/*
 * Wraps the item_circle_corner layout, whose only referenced view is a CircleItemView, and
 * provides static factories that inflate that layout or bind to a view already inflated from it.
 * The component-free factories fetch DataBindingUtil's default component and forward it to the
 * deprecated overloads, which do the work through ViewDataBinding.inflateInternal and bind.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.circle.view.CircleItemView;

@SuppressWarnings("unchecked")
public abstract class ItemCircleCornerBinding extends ViewDataBinding {
  @NonNull
  public final CircleItemView viewCircle;

  /**
   * Stores the single view that a subclass hands over after locating it in the layout.
   */
  protected ItemCircleCornerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleItemView viewCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCircle = viewCircle;
  }

  @NonNull
  public static ItemCircleCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleCornerBinding>inflateInternal(inflater, R.layout.item_circle_corner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleCornerBinding inflate(@NonNull LayoutInflater inflater) {
    // This path inflates without a parent, so the root's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleCornerBinding>inflateInternal(inflater, R.layout.item_circle_corner, null, false, component);
  }

  public static ItemCircleCornerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleCornerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_circle_corner.
    return (ItemCircleCornerBinding)bind(component, view, R.layout.item_circle_corner);
  }
}
