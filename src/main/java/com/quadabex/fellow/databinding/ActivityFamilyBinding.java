/*
 * Exposes the twelve id-bearing views of the activity_family layout as final fields. These include
 * a title frame, back and rule images, a tab layout and a view pager, create and join text views,
 * a footer container, a rounded cover image, and name, id and info text views. Instances come only
 * through the static inflate and bind methods, which resolve to a subclass for
 * R.layout.activity_family. The protected constructor just stores the views it is given.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ActivityFamilyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvFamilyId;

  @NonNull
  public final TextView tvFamilyInfo;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive in field order. The subclass picks each view from its mapped array by index,
   * so a mix-up between views of the same type, such as the five TextViews, would put the wrong
   * view in a field without any cast error.
   */
  protected ActivityFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout footer, RoundedImageView ivCover, ImageView ivRule,
      TabLayout tabLayout, FrameLayout titleBar, TextView tvCreate, TextView tvFamilyId,
      TextView tvFamilyInfo, TextView tvFamilyName, TextView tvJoin, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.footer = footer;
    this.ivCover = ivCover;
    this.ivRule = ivRule;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCreate = tvCreate;
    this.tvFamilyId = tvFamilyId;
    this.tvFamilyInfo = tvFamilyInfo;
    this.tvFamilyName = tvFamilyName;
    this.tvJoin = tvJoin;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so this overload matches the deprecated four-argument
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_family into root when attachToRoot is true;
    // otherwise it only uses root for layout parameters. It returns the binding tied to the new
    // root view.
    return ViewDataBinding.<ActivityFamilyBinding>inflateInternal(inflater, R.layout.activity_family, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has default layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityFamilyBinding>inflateInternal(inflater, R.layout.activity_family, null, false, component);
  }

  public static ActivityFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless view is the root of an inflated activity_family layout. When it succeeds, the
    // returned binding is the one attached to that root.
    return (ActivityFamilyBinding)bind(component, view, R.layout.activity_family);
  }
}
