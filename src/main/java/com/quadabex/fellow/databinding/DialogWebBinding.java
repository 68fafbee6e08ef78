/*
 * Holds typed references to the dialog_web layout: a title RelativeLayout, a ProgressBar, a
 * WebView, and titleBar. titleBar is a nested binding for an included layout, not a plain view.
 * Inflation and binding both go through ViewDataBinding with this layout id, and the overloads
 * without a component use the default one.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DialogWebBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * Views of the included title layout are reached through this binding's own fields, not directly
   * from this class.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final WebView webView;

  /**
   * The nested titleBar binding arrives already built by the subclass and is stored as is.
   */
  protected DialogWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutTitle, ProgressBar progress, LayoutTitleBindingBinding titleBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.progress = progress;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWebBinding>inflateInternal(inflater, R.layout.dialog_web, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with root null and attachToRoot false.
    return ViewDataBinding.<DialogWebBinding>inflateInternal(inflater, R.layout.dialog_web, null, false, component);
  }

  public static DialogWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWebBinding)bind(component, view, R.layout.dialog_web);
  }
}
