/*
 * Gives typed access to the activity_wealth_permission layout: a RecyclerView list, two text views
 * for a level introduction and a remark, and the included title layout as a nested binding. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated forms, which pass R.layout.activity_wealth_permission to
 * ViewDataBinding. The concrete subclass supplies all four references through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;

public abstract class ActivityWealthPermissionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included title layout; its views are reached through this object's own
   * fields.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView tvLevelIntro;

  @NonNull
  public final TextView tvRemark;

  /**
   * Arguments are matched by position: the list, the title binding, then tvLevelIntro before
   * tvRemark. Swapping the two TextView arguments compiles but crosses the fields.
   */
  protected ActivityWealthPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LayoutTitleBindingBinding titleBar,
      TextView tvLevelIntro, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvLevelIntro = tvLevelIntro;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityWealthPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps any app-wide DataBindingComponent in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWealthPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWealthPermissionBinding>inflateInternal(inflater, R.layout.activity_wealth_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWealthPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attach, so the caller owns attaching the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWealthPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWealthPermissionBinding>inflateInternal(inflater, R.layout.activity_wealth_permission, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_wealth_permission layout. The layout id at
   * 504 decides which binding type the cast receives.
   */
  public static ActivityWealthPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWealthPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWealthPermissionBinding)bind(component, view, R.layout.activity_wealth_permission);
  }
}
