/*
 * Gives typed access to the activity_wealth_level_up layout: a pager with a page indicator, an
 * HTML-capable description text, and the included title layout held as a nested binding. The
 * static factories mirror the other layouts. The overloads without a component use
 * DataBindingUtil's default component and pass R.layout.activity_wealth_level_up to
 * ViewDataBinding's inflateInternal or bind. A concrete subclass passes in the views and the
 * nested binding through the protected constructor.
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

import com.rd.PageIndicatorView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.htmltextview.HtmlTextView;

public abstract class ActivityWealthLevelUpBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView pageIndicator;

  /**
   * A binding object, not a view: the included title layout's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final HtmlTextView txtDesc;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are matched by position to the fields, so callers must keep this order: indicator,
   * title binding, description, pager.
   */
  protected ActivityWealthLevelUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView pageIndicator, LayoutTitleBindingBinding titleBar, HtmlTextView txtDesc,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.titleBar = titleBar;
    this.txtDesc = txtDesc;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWealthLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so any app-wide DataBindingComponent also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWealthLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWealthLevelUpBinding>inflateInternal(inflater, R.layout.activity_wealth_level_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWealthLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (null root, no attach), so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWealthLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWealthLevelUpBinding>inflateInternal(inflater, R.layout.activity_wealth_level_up, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_wealth_level_up layout, because the layout
   * id passed at 316 selects which binding is returned.
   */
  public static ActivityWealthLevelUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWealthLevelUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWealthLevelUpBinding)bind(component, view, R.layout.activity_wealth_level_up);
  }
}
