/*
 * Data-binding base class for the activity_x5_web layout, holding a ProgressBar, the included
 * title-bar binding and a Tencent X5 WebView as public final fields. The static inflate and bind
 * factories all go through ViewDataBinding with this layout's resource id. The library then builds
 * the concrete subclass, which finds the views and passes them to the protected constructor.
 * Callers therefore get ready references without any findViewById lookups.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.quadabex.fellow.R;

public abstract class ActivityX5WebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the child binding of an included layout rather than a plain view, so the title bar's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final WebView webView;

  protected ActivityX5WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, LayoutTitleBindingBinding titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityX5WebBinding>inflateInternal(inflater, R.layout.activity_x5_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is detached and gets no parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityX5WebBinding>inflateInternal(inflater, R.layout.activity_x5_web, null, false, component);
  }

  public static ActivityX5WebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityX5WebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_x5_web layout, since the library picks the
    // binding class from the layout id.
    return (ActivityX5WebBinding)bind(component, view, R.layout.activity_x5_web);
  }
}
