/*
 * Holds typed references to the views of the widget_player_view layout: a play button image, a
 * ProgressBar named loading, and a TXCloudVideoView for video output. The static inflate overloads
 * all end in inflateInternal with this layout id, and the bind overloads end in the library bind
 * with that id. When no component is given, the default from DataBindingUtil is used. The three
 * fields are final and set once in the constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.quadabex.fellow.R;

public abstract class WidgetPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TXCloudVideoView txPLayerView;

  /**
   * Views are taken in field order; a subclass must pass them in exactly this order.
   */
  protected WidgetPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlay, ProgressBar loading, TXCloudVideoView txPLayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.loading = loading;
    this.txPLayerView = txPLayerView;
  }

  @NonNull
  public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root's layout params unresolved and
    // attaches nothing.
    return ViewDataBinding.<WidgetPlayerViewBinding>inflateInternal(inflater, R.layout.widget_player_view, null, false, bindingComponent);
  }

  @NonNull
  public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true the tree is added to root; the binding still holds the inflated
    // layout's own root.
    return ViewDataBinding.<WidgetPlayerViewBinding>inflateInternal(inflater, R.layout.widget_player_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WidgetPlayerViewBinding bind(@NonNull View view) {
    // For a view already inflated from widget_player_view; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WidgetPlayerViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the library returns this binding type for this layout id.
    return (WidgetPlayerViewBinding)bind(bindingComponent, view, R.layout.widget_player_view);
  }
}
