/*
 * Gives typed access to the views of the activity_live_level_intro layout, among them a
 * WealthProgressBar, a FrameLayout header, a LinearLayout and four TextViews. An instance comes
 * from one of the inflate overloads, which build the view tree and the binding together, or from
 * bind, which wraps a tree that is already inflated. Every path ends in ViewDataBinding, which
 * fills the final fields once, so a binding stays tied to the tree it was made for.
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
import com.quadabex.fellow.ui.wealth.WealthProgressBar;

public abstract class ActivityLiveLevelIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final WealthProgressBar progress;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvNextLevel;

  /**
   * Only a subclass can call this. The root and the count of observed local fields go to
   * ViewDataBinding, and each view is stored as passed, so a subclass must supply the views in
   * this parameter order.
   */
  protected ActivityLiveLevelIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout descLayout, FrameLayout header, WealthProgressBar progress,
      TextView tvCurrentLevel, TextView tvLevel, TextView tvLevel1, TextView tvNextLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.descLayout = descLayout;
    this.header = header;
    this.progress = progress;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvLevel = tvLevel;
    this.tvLevel1 = tvLevel1;
    this.tvNextLevel = tvNextLevel;
  }

  /**
   * Takes DataBindingUtil's default component, which is null unless the app installed one, and
   * then uses the four-argument form. When attachToRoot is true, the new tree is added to root as
   * a child.
   */
  @NonNull
  public static ActivityLiveLevelIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveLevelIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, and the layout is always
    // picked by R.layout.activity_live_level_intro.
    return ViewDataBinding.<ActivityLiveLevelIntroBinding>inflateInternal(inflater, R.layout.activity_live_level_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveLevelIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveLevelIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveLevelIntroBinding>inflateInternal(inflater, R.layout.activity_live_level_intro, null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated activity_live_level_intro layout and uses
   * the default component.
   */
  public static ActivityLiveLevelIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveLevelIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveLevelIntroBinding)bind(component, view, R.layout.activity_live_level_intro);
  }
}
