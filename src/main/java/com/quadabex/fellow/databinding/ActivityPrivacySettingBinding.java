/*
 * Holds typed references to six SwitchCompat toggles and an included title bar for
 * R.layout.activity_privacy_setting. The inflate overloads build the layout and the bind overloads
 * wrap an existing tree. Both go through ViewDataBinding, which returns the concrete subclass with
 * every field assigned once in its constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchDistance;

  @NonNull
  public final SwitchCompat switchHideFans;

  @NonNull
  public final SwitchCompat switchHideVisitCount;

  @NonNull
  public final SwitchCompat switchTime;

  @NonNull
  public final SwitchCompat switchTraceless;

  @NonNull
  public final SwitchCompat switchWealth;

  /**
   * This is the child binding of the included title layout, not a view, and its views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  /**
   * The switches arrive in alphabetical order by name, which differs from their slot order in the
   * subclass, so the arguments must follow this parameter list exactly.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchDistance, SwitchCompat switchHideFans,
      SwitchCompat switchHideVisitCount, SwitchCompat switchTime, SwitchCompat switchTraceless,
      SwitchCompat switchWealth, LayoutTitleBindingBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchDistance = switchDistance;
    this.switchHideFans = switchHideFans;
    this.switchHideVisitCount = switchHideVisitCount;
    this.switchTime = switchTime;
    this.switchTraceless = switchTraceless;
    this.switchWealth = switchWealth;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned tree is detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPrivacySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view having been inflated from R.layout.activity_privacy_setting; otherwise
    // the returned binding would not be of this type.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
