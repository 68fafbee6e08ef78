/*
 * Gives direct access to the eighteen id-bearing views of the activity_family_member layout. Among
 * them are a search field, a recycler view, a progress bar with a constraint Group, a checkbox,
 * header and more images, and several text views for name, member count, roles, difference, sort
 * and weekly activity. Callers get an instance through inflate, optionally into a parent, or
 * through bind on a root that has already been inflated. Every route resolves
 * R.layout.activity_family_member and returns the matching subclass with all final fields set. The
 * protected constructor stores the views in the order it receives them.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;

public abstract class ActivityFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearch;

  /**
   * This is a ConstraintLayout Group, so setting its visibility changes every view it references
   * at once. Which views those are is decided by the layout.
   */
  @NonNull
  public final Group groupProgress;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvMastInfo;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMemberRole;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextRole;

  @NonNull
  public final TextView tvSort;

  /**
   * Typed as a CheckBox, not a TextView, so it holds checked state and accepts a checked-change
   * listener.
   */
  @NonNull
  public final CheckBox tvViewOldLevel;

  @NonNull
  public final TextView tvWeekActive;

  /**
   * The eighteen views follow the three base arguments. Passing them in another order would put
   * views of the same type, such as the TextViews, into the wrong fields with no error.
   */
  protected ActivityFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, EditText etSearch, Group groupProgress, ImageView ivHeader, ImageView ivMore,
      LinearLayout memberLayout, ProgressBar progress, RecyclerView recyclerView,
      FrameLayout titleLayout, TextView tvDiff, TextView tvMastInfo, TextView tvMemberCount,
      TextView tvMemberRole, TextView tvName, TextView tvNextRole, TextView tvSort,
      CheckBox tvViewOldLevel, TextView tvWeekActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.groupProgress = groupProgress;
    this.ivHeader = ivHeader;
    this.ivMore = ivMore;
    this.memberLayout = memberLayout;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvDiff = tvDiff;
    this.tvMastInfo = tvMastInfo;
    this.tvMemberCount = tvMemberCount;
    this.tvMemberRole = tvMemberRole;
    this.tvName = tvName;
    this.tvNextRole = tvNextRole;
    this.tvSort = tvSort;
    this.tvViewOldLevel = tvViewOldLevel;
    this.tvWeekActive = tvWeekActive;
  }

  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload follows the same path as the
    // deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root. With
    // attachToRoot true the root is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityFamilyMemberBinding>inflateInternal(inflater, R.layout.activity_family_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflate has no parent: the returned root must be added to a window or view by the
    // caller.
    return ViewDataBinding.<ActivityFamilyMemberBinding>inflateInternal(inflater, R.layout.activity_family_member, null, false, component);
  }

  public static ActivityFamilyMemberBinding bind(@NonNull View view) {
    // Looks up the binding for an existing root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_family_member layout that still carries its tag;
    // any other view does not yield a binding of this type.
    return (ActivityFamilyMemberBinding)bind(component, view, R.layout.activity_family_member);
  }
}
