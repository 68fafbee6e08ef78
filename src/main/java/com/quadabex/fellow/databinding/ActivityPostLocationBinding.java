/*
 * Holds typed references to an address label, a WebView and an included title bar for
 * R.layout.activity_post_location. The inflate overloads build that layout and the bind overloads
 * wrap an existing tree. Each path ends in ViewDataBinding, which returns the concrete subclass
 * with all three fields set.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityPostLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblAddress;

  /**
   * This field is a nested binding for the included title layout, not a view. The title's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final WebView webView;

  protected ActivityPostLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblAddress, LayoutTitleBindingBinding titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblAddress = lblAddress;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPostLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPostLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostLocationBinding>inflateInternal(inflater, R.layout.activity_post_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPostLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the tree comes back unattached and the caller places it.
    return ViewDataBinding.<ActivityPostLocationBinding>inflateInternal(inflater, R.layout.activity_post_location, null, false, component);
  }

  public static ActivityPostLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPostLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding class; the cast relies on the
    // view having come from this layout.
    return (ActivityPostLocationBinding)bind(component, view, R.layout.activity_post_location);
  }
}
