/*
 * Exposes the views of the activity_wealth_setting layout as typed final fields, with the included
 * title bar held as a nested binding rather than a plain view. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_wealth_setting, so the layout id decides which concrete binding is built. The
 * short overloads only add the current default binding component before delegating.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;

/**
 * Abstract, so callers can hold this type while the concrete subclass finds the views and handles
 * rebinding.
 */
public abstract class ActivityWealthSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMysteryContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchHideLiveLevel;

  @NonNull
  public final SwitchCompat switchHideLordLevel;

  @NonNull
  public final SwitchCompat switchLiveNotice;

  @NonNull
  public final SwitchCompat switchMystery;

  /**
   * Binding of the included title layout; its own views are reached through this object, not
   * through this class.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView tvDisturb;

  @NonNull
  public final TextView tvRemark;

  /**
   * Each argument is stored as-is into its same-named field with no checks, so a subclass must
   * pass the views in exactly this order. _localFieldCount tells the base class how many observed
   * fields it must track.
   */
  protected ActivityWealthSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMysteryContainer, RecyclerView recyclerView, SwitchCompat switchHideLiveLevel,
      SwitchCompat switchHideLordLevel, SwitchCompat switchLiveNotice, SwitchCompat switchMystery,
      LayoutTitleBindingBinding titleBar, TextView tvDisturb, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMysteryContainer = llMysteryContainer;
    this.recyclerView = recyclerView;
    this.switchHideLiveLevel = switchHideLiveLevel;
    this.switchHideLordLevel = switchHideLordLevel;
    this.switchLiveNotice = switchLiveNotice;
    this.switchMystery = switchMystery;
    this.titleBar = titleBar;
    this.tvDisturb = tvDisturb;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityWealthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads whatever default component is set at the moment of the call and passes it on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWealthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWealthSettingBinding>inflateInternal(inflater, R.layout.activity_wealth_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWealthSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWealthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityWealthSettingBinding>inflateInternal(inflater, R.layout.activity_wealth_setting, null, false, component);
  }

  public static ActivityWealthSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWealthSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is created for view; the cast assumes that
    // class is a subtype of this one.
    return (ActivityWealthSettingBinding)bind(component, view, R.layout.activity_wealth_setting);
  }
}
