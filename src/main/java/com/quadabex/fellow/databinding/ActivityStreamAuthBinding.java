/*
 * Declares the view fields of the activity_stream_auth layout (a start button, a description text
 * and the included title bar) and the static ways to get a binding for it. Every inflate overload
 * ends in inflateInternal with that layout id. bind casts whatever binding the library finds for
 * an existing root view.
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

import com.quadabex.fellow.R;

public abstract class ActivityStreamAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStartAuth;

  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView tvDesc;

  /**
   * Called only by subclasses once mapBindings has found each view; the local field count tells
   * the base class how many observed objects the subclass tracks.
   */
  protected ActivityStreamAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStartAuth, LayoutTitleBindingBinding titleBar, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartAuth = btnStartAuth;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ActivityStreamAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStreamAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStreamAuthBinding>inflateInternal(inflater, R.layout.activity_stream_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStreamAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStreamAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against one and the tree is
    // not attached anywhere.
    return ViewDataBinding.<ActivityStreamAuthBinding>inflateInternal(inflater, R.layout.activity_stream_auth, null, false, component);
  }

  public static ActivityStreamAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStreamAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_stream_auth, and the result is cast to this
    // type.
    return (ActivityStreamAuthBinding)bind(component, view, R.layout.activity_stream_auth);
  }
}
