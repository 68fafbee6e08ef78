/*
 * Gives typed handles to every view with an id in the activity_my_family_info layout, and offers
 * static factories that build the matching binding, either by inflating that layout or by wrapping
 * a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id. Both return the layout-specific subclass, which finds the views and
 * passes them to the protected constructor to be stored in final fields. The class declares no
 * layout variables of its own.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.FocusableTextView;

/**
 * Abstract so that the factories return the layout-specific subclass, while callers use only these
 * public final fields, which are fixed once construction ends.
 */
public abstract class ActivityMyFamilyInfoBinding extends ViewDataBinding {
  /**
   * badgeNewApply is typed as a plain View, so only View-level properties such as visibility or
   * background are reachable without a cast.
   */
  @NonNull
  public final View badgeNewApply;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnInReview;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnNewApply;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FrameLayout memberLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMonthRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextDiff;

  @NonNull
  public final TextView tvNextLevel;

  /**
   * tvNotice is the project's FocusableTextView rather than a TextView, so its extra members are
   * reachable without a cast.
   */
  @NonNull
  public final FocusableTextView tvNotice;

  @NonNull
  public final TextView tvPreMonthRank;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvTotalRank;

  /**
   * Arguments are positional and must arrive in exactly this order, because the subclass casts
   * entries of an index array in the same sequence. Many adjacent parameters are TextViews, so
   * swapping two of them still compiles but wires the wrong label. _localFieldCount tells the base
   * how many observable slots to reserve.
   */
  protected ActivityMyFamilyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badgeNewApply, ImageView btnBack, TextView btnInReview, TextView btnInvite,
      TextView btnNewApply, RoundedImageView ivCover, ImageView ivHeader, ImageView ivMore,
      FrameLayout memberLayout, ProgressBar progress, LinearLayout rankLayout,
      RecyclerView recyclerView, FrameLayout titleLayout, TextView tvCurrentLevel, TextView tvId,
      TextView tvInfo, TextView tvLevel, TextView tvMemberCount, TextView tvMonthRank,
      TextView tvName, TextView tvNextDiff, TextView tvNextLevel, FocusableTextView tvNotice,
      TextView tvPreMonthRank, TextView tvPrivilege, TextView tvTotalRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeNewApply = badgeNewApply;
    this.btnBack = btnBack;
    this.btnInReview = btnInReview;
    this.btnInvite = btnInvite;
    this.btnNewApply = btnNewApply;
    this.ivCover = ivCover;
    this.ivHeader = ivHeader;
    this.ivMore = ivMore;
    this.memberLayout = memberLayout;
    this.progress = progress;
    this.rankLayout = rankLayout;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvId = tvId;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvMemberCount = tvMemberCount;
    this.tvMonthRank = tvMonthRank;
    this.tvName = tvName;
    this.tvNextDiff = tvNextDiff;
    this.tvNextLevel = tvNextLevel;
    this.tvNotice = tvNotice;
    this.tvPreMonthRank = tvPreMonthRank;
    this.tvPrivilege = tvPrivilege;
    this.tvTotalRank = tvTotalRank;
  }

  /**
   * Fills in the app-wide default component from DataBindingUtil, so any component registered
   * there is applied.
   */
  @NonNull
  public static ActivityMyFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<ActivityMyFamilyInfoBinding>inflateInternal(inflater, R.layout.activity_my_family_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the root detached, with no layout parameters from a
    // container until the caller places it.
    return ViewDataBinding.<ActivityMyFamilyInfoBinding>inflateInternal(inflater, R.layout.activity_my_family_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, for example by setContentView, instead of inflating a
   * new one. The view must be the root of activity_my_family_info.
   */
  public static ActivityMyFamilyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFamilyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base pick the matching subclass, and the cast holds only if view came
    // from activity_my_family_info.
    return (ActivityMyFamilyInfoBinding)bind(component, view, R.layout.activity_my_family_info);
  }
}
