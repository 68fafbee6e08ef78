/*
 * Holds the fourteen views of the activity_family_info layout that code needs to reach. These
 * include background and cover images, a back button, a title frame, name, level, uid, info,
 * member count, tip, join status and join wealth text views, a recycler view and a join button
 * container. The static inflate and bind methods produce a subclass instance for
 * R.layout.activity_family_info with every field already filled, so callers can use the fields
 * directly after either call. The protected constructor only assigns them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ActivityFamilyInfoBinding extends ViewDataBinding {
  /**
   * This is a LinearLayout, not a Button. The subclass sets its background during every binding
   * pass that follows a full invalidation.
   */
  @NonNull
  public final LinearLayout btnApplyJoin;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJoinStatus;

  @NonNull
  public final TextView tvJoinWealth;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUid;

  /**
   * The base arguments come first, followed by all fourteen views. The subclass supplies them from
   * its mapped array in this exact order, and the casts there fail if a slot holds a view of
   * another type.
   */
  protected ActivityFamilyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnApplyJoin, ImageView btnBack, ImageView ivBg, RoundedImageView ivCover,
      RecyclerView recyclerView, FrameLayout titleLayout, TextView tvInfo, TextView tvJoinStatus,
      TextView tvJoinWealth, TextView tvLevel, TextView tvMemberCount, TextView tvName,
      TextView tvTip, TextView tvUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyJoin = btnApplyJoin;
    this.btnBack = btnBack;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvInfo = tvInfo;
    this.tvJoinStatus = tvJoinStatus;
    this.tvJoinWealth = tvJoinWealth;
    this.tvLevel = tvLevel;
    this.tvMemberCount = tvMemberCount;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvUid = tvUid;
  }

  @NonNull
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so behaviour matches the deprecated overload that takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent or layout-parameter source,
    // depending on attachToRoot, and returns the binding tied to the new root.
    return ViewDataBinding.<ActivityFamilyInfoBinding>inflateInternal(inflater, R.layout.activity_family_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflate is detached: the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ActivityFamilyInfoBinding>inflateInternal(inflater, R.layout.activity_family_info, null, false, component);
  }

  public static ActivityFamilyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_family_info layout that still carries its tag;
    // otherwise no binding of this type is returned.
    return (ActivityFamilyInfoBinding)bind(component, view, R.layout.activity_family_info);
  }
}
