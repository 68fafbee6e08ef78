/*
 * Holds the views of R.layout.activity_wealth_disturb_setting that callers need: two FrameLayout
 * cells, each with a TextView title, and the included title bar as a nested binding. All inflate
 * and bind paths end in ViewDataBinding with this layout id fixed, so the object returned always
 * matches that layout.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityWealthDisturbSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cellHostLimit;

  @NonNull
  public final FrameLayout cellWealthLimit;

  /**
   * A nested binding for the included title bar, not a View.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView tvHostTitle;

  @NonNull
  public final TextView tvWealthTitle;

  /**
   * Arguments come in field declaration order; one observed slot is reserved, for titleBar.
   */
  protected ActivityWealthDisturbSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cellHostLimit, FrameLayout cellWealthLimit,
      LayoutTitleBindingBinding titleBar, TextView tvHostTitle, TextView tvWealthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellHostLimit = cellHostLimit;
    this.cellWealthLimit = cellWealthLimit;
    this.titleBar = titleBar;
    this.tvHostTitle = tvHostTitle;
    this.tvWealthTitle = tvWealthTitle;
  }

  @NonNull
  public static ActivityWealthDisturbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWealthDisturbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWealthDisturbSettingBinding>inflateInternal(inflater, R.layout.activity_wealth_disturb_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWealthDisturbSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWealthDisturbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new root stays unattached until a caller adds it to a container.
    return ViewDataBinding.<ActivityWealthDisturbSettingBinding>inflateInternal(inflater, R.layout.activity_wealth_disturb_setting, null, false, component);
  }

  public static ActivityWealthDisturbSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWealthDisturbSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a tree built from activity_wealth_disturb_setting.
    return (ActivityWealthDisturbSettingBinding)bind(component, view, R.layout.activity_wealth_disturb_setting);
  }
}
