/*
 * Exposes the activity_web_test layout's views as typed final fields: a scroll view holding a log
 * text view, a frame layout, and the included title bar as a nested binding. Its factories inflate
 * or bind that layout through ViewDataBinding, and the short overloads only add the default
 * component.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityWebTestBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView txtLog;

  @NonNull
  public final FrameLayout webRoot;

  /**
   * Fields are set in parameter order with no checks; a subclass must keep that order.
   */
  protected ActivityWebTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scroll, LayoutTitleBindingBinding titleBar, TextView txtLog, FrameLayout webRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scroll = scroll;
    this.titleBar = titleBar;
    this.txtLog = txtLog;
    this.webRoot = webRoot;
  }

  @NonNull
  public static ActivityWebTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component that is current at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only measured against
    // its layout parameters.
    return ViewDataBinding.<ActivityWebTestBinding>inflateInternal(inflater, R.layout.activity_web_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached.
    return ViewDataBinding.<ActivityWebTestBinding>inflateInternal(inflater, R.layout.activity_web_test, null, false, component);
  }

  public static ActivityWebTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps view to this binding type.
    return (ActivityWebTestBinding)bind(component, view, R.layout.activity_web_test);
  }
}
