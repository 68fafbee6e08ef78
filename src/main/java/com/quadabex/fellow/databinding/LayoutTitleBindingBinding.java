/*
 * Holds typed references to the views of the layout_title_binding layout: a back image, a title
 * text, a right-side text, an enclosing frame and a top divider. The static inflate and bind
 * overloads all resolve to that one layout id, and the component-less ones use
 * DataBindingUtil.getDefaultComponent. No data variables or accessors are declared here, so the
 * class only holds views.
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

public abstract class LayoutTitleBindingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTitleRight;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * Typed as plain View, so any widget in the layout fits, but widget-specific methods need a
   * cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken in field order; a subclass must pass them in exactly this order.
   */
  protected LayoutTitleBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnTitleRight, FrameLayout titleBar, View topDivider,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTitleRight = btnTitleRight;
    this.titleBar = titleBar;
    this.topDivider = topDivider;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTitleBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTitleBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the root's layout params are not resolved and
    // nothing is attached.
    return ViewDataBinding.<LayoutTitleBindingBinding>inflateInternal(inflater, R.layout.layout_title_binding, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutTitleBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTitleBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true the tree is added to root, yet the binding still holds the inflated
    // layout's own root.
    return ViewDataBinding.<LayoutTitleBindingBinding>inflateInternal(inflater, R.layout.layout_title_binding, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTitleBindingBinding bind(@NonNull View view) {
    // For a view already inflated from layout_title_binding; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTitleBindingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the library returns this binding type for this layout id.
    return (LayoutTitleBindingBinding)bind(bindingComponent, view, R.layout.layout_title_binding);
  }
}
