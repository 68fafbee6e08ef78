/*
 * Declares the typed view fields of the activity_circle_notifications layout and the static ways
 * to obtain them. The inflate overloads inflate that layout and return its binding, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component. All paths therefore end in inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCircleNotificationsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView btnNotice;
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;
  @NonNull
  public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Only subclasses call this, passing views they have already found; _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ActivityCircleNotificationsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull android.widget.ImageView btnNotice,
      @NonNull com.flyco.tablayout.SlidingTabLayout tabLayout,
      com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar,
      @NonNull androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotice = btnNotice;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
  @NonNull
  public static ActivityCircleNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityCircleNotificationsBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.activity_circle_notifications, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCircleNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleNotificationsBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.activity_circle_notifications, null, false, component);
  }

  @NonNull
  public static ActivityCircleNotificationsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component, like the short inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns, and it holds only for a view
    // from activity_circle_notifications, the layout id passed along.
    return (ActivityCircleNotificationsBinding)bind(component, view, com.quadabex.fellow.R.layout.activity_circle_notifications);
  }
}
