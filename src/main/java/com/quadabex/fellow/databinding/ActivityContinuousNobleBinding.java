/*
 * Holds typed references to the views of the activity_continuous_noble layout, including the root
 * frame itself as rootLayout. It pairs these with static factories that inflate the layout or bind
 * a view that already exists. The short overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass R.layout.activity_continuous_noble to
 * ViewDataBinding. The concrete subclass finds the twelve views and hands them to the protected
 * constructor, which fixes them in final fields.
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

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.noble.Noble3MTipView;
import com.quadabex.fellow.ui.noble.NobleProgressBar;

public abstract class ActivityContinuousNobleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRipple;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnKing;

  @NonNull
  public final TextView btnMonarch;

  @NonNull
  public final ImageView imgNoble;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutRules;

  @NonNull
  public final LinearLayout layoutScales;

  @NonNull
  public final NobleProgressBar progressBar;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Noble3MTipView tipView;

  @NonNull
  public final TextView tvProgressTip;

  /**
   * The parameters are assigned by position. Several share a type (three FrameLayouts, three
   * ImageViews, three TextViews), so a subclass that passes them in the wrong order compiles and
   * runs, but binds, for example, the rules frame to the header field. rootLayout is the layout's
   * top view, not a child.
   */
  protected ActivityContinuousNobleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgRipple, ImageView btnBack, TextView btnKing, TextView btnMonarch,
      ImageView imgNoble, FrameLayout layoutHeader, FrameLayout layoutRules,
      LinearLayout layoutScales, NobleProgressBar progressBar, FrameLayout rootLayout,
      Noble3MTipView tipView, TextView tvProgressTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRipple = bgRipple;
    this.btnBack = btnBack;
    this.btnKing = btnKing;
    this.btnMonarch = btnMonarch;
    this.imgNoble = imgNoble;
    this.layoutHeader = layoutHeader;
    this.layoutRules = layoutRules;
    this.layoutScales = layoutScales;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tipView = tipView;
    this.tvProgressTip = tvProgressTip;
  }

  /**
   * root is used for layout parameters and, only if attachToRoot is true, as the parent the
   * inflated tree is added to.
   */
  @NonNull
  public static ActivityContinuousNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContinuousNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContinuousNobleBinding>inflateInternal(inflater, R.layout.activity_continuous_noble, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root frame has no container layout parameters until it is attached.
   */
  @NonNull
  public static ActivityContinuousNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContinuousNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContinuousNobleBinding>inflateInternal(inflater, R.layout.activity_continuous_noble, null, false, component);
  }

  /**
   * view is expected to be the top of an activity_continuous_noble tree, because the binding is
   * resolved by that layout id.
   */
  public static ActivityContinuousNobleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; passing the result of DataBindingUtil.getDefaultComponent() gives the
   * same result as the one-argument bind.
   */
  @Deprecated
  public static ActivityContinuousNobleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityContinuousNobleBinding)bind(component, view, R.layout.activity_continuous_noble);
  }
}
