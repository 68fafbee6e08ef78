/*
 * Binds the dialog_room_redbag layout, which holds a material TabLayout and a ViewPager, and gives
 * static ways to inflate it or bind an existing tree. DialogRoomRedbagBindingImpl makes the
 * concrete constructor call, mapping both views out of the inflated tree before they reach the
 * final fields here.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.fellow.R;

public abstract class DialogRoomRedbagBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so that only subclasses such as DialogRoomRedbagBindingImpl build it. The views must
   * already be found, because the fields are final and cannot be filled later.
   */
  protected DialogRoomRedbagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogRoomRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomRedbagBinding>inflateInternal(inflater, R.layout.dialog_room_redbag, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent, so the tree is built detached and the caller
   * decides where to add it.
   */
  @NonNull
  public static DialogRoomRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomRedbagBinding>inflateInternal(inflater, R.layout.dialog_room_redbag, null, false, component);
  }

  public static DialogRoomRedbagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomRedbagBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomRedbagBinding)bind(component, view, R.layout.dialog_room_redbag);
  }
}
