/*
 * Declares the view fields of activity_teenager_mode (an open button, status and tip texts and the
 * included title bar) plus factory methods. The inflate overloads all reach inflateInternal with
 * that layout id. The bind overloads cast the binding found for a root that is already inflated.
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

public abstract class ActivityTeenagerModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  /**
   * Assigns the views that a subclass has already found; every field is final and marked non-null,
   * so the subclass must supply all of them.
   */
  protected ActivityTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOpen, LayoutTitleBindingBinding titleBar, TextView tvStatus, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.titleBar = titleBar;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenagerModeBinding>inflateInternal(inflater, R.layout.activity_teenager_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached.
    return ViewDataBinding.<ActivityTeenagerModeBinding>inflateInternal(inflater, R.layout.activity_teenager_mode, null, false, component);
  }

  public static ActivityTeenagerModeBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagerModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeenagerModeBinding)bind(component, view, R.layout.activity_teenager_mode);
  }
}
