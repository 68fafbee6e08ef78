/*
 * Exposes the activity_msg_push_setting layout as seven SwitchCompat fields plus titleBar.
 * titleBar is not a view but a LayoutTitleBindingBinding, the nested binding of an included
 * layout. Callers get an instance from the inflate overloads or from bind, and ViewDataBinding
 * sets every final field once. Code that needs the title views goes through titleBar, whose own
 * fields hold them.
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

public abstract class ActivityMsgPushSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchCircle;

  @NonNull
  public final SwitchCompat switchGxh;

  @NonNull
  public final SwitchCompat switchLive;

  @NonNull
  public final SwitchCompat switchNotiSummary;

  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final SwitchCompat switchQuickOrder;

  @NonNull
  public final SwitchCompat switchVisit;

  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  /**
   * The parameters follow the order in which the fields are declared, which is alphabetical here,
   * with titleBar last. A subclass must pass the nested title binding in that position, not a
   * view.
   */
  protected ActivityMsgPushSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchCircle, SwitchCompat switchGxh,
      SwitchCompat switchLive, SwitchCompat switchNotiSummary, SwitchCompat switchPush,
      SwitchCompat switchQuickOrder, SwitchCompat switchVisit,
      LayoutTitleBindingBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchCircle = switchCircle;
    this.switchGxh = switchGxh;
    this.switchLive = switchLive;
    this.switchNotiSummary = switchNotiSummary;
    this.switchPush = switchPush;
    this.switchQuickOrder = switchQuickOrder;
    this.switchVisit = switchVisit;
    this.titleBar = titleBar;
  }

  /**
   * Fills in the default component. When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgPushSettingBinding>inflateInternal(inflater, R.layout.activity_msg_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is returned unattached and the caller places getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgPushSettingBinding>inflateInternal(inflater, R.layout.activity_msg_push_setting, null, false, component);
  }

  /**
   * Wraps a root already inflated from activity_msg_push_setting, using the default component.
   */
  public static ActivityMsgPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgPushSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMsgPushSettingBinding)bind(component, view, R.layout.activity_msg_push_setting);
  }
}
