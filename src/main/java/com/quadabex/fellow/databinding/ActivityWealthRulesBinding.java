/*
 * Gives typed access to the activity_wealth_rules layout: a back button, a title text and a
 * LinearLayout container for rule content. It also offers the usual static inflate and bind
 * factories. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass R.layout.activity_wealth_rules to ViewDataBinding. A
 * concrete subclass supplies the three views through the protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityWealthRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * A LinearLayout rather than a list view, so whatever fills it adds and removes child views
   * directly.
   */
  @NonNull
  public final LinearLayout ruleContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position: back button, container, title. All three have different
   * types, so a wrong order fails to compile.
   */
  protected ActivityWealthRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout ruleContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ruleContainer = ruleContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWealthRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any app-wide DataBindingComponent in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWealthRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWealthRulesBinding>inflateInternal(inflater, R.layout.activity_wealth_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWealthRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attach, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWealthRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWealthRulesBinding>inflateInternal(inflater, R.layout.activity_wealth_rules, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_wealth_rules layout. The layout id at 687
   * selects the binding type that the cast expects.
   */
  public static ActivityWealthRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWealthRulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWealthRulesBinding)bind(component, view, R.layout.activity_wealth_rules);
  }
}
