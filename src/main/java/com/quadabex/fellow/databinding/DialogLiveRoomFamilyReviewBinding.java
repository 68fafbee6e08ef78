/*
 * Holds five views of the dialog_live_room_family_review layout: a back image, two RecyclerViews,
 * a material TabLayout and an empty-state text. Inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout's id, with or without a parent, and bind
 * overloads wrap a tree that already exists. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor fixes every view in a final
 * field, so the references never change after construction.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class DialogLiveRoomFamilyReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RecyclerView recyclerViewNew;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtEmpty;

  /**
   * recyclerViewHot and recyclerViewNew are both RecyclerView; their order here is all that tells
   * them apart, and a swapped call still compiles.
   */
  protected DialogLiveRoomFamilyReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, RecyclerView recyclerViewHot,
      RecyclerView recyclerViewNew, TabLayout tabLayout, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerViewHot = recyclerViewHot;
    this.recyclerViewNew = recyclerViewNew;
    this.tabLayout = tabLayout;
    this.txtEmpty = txtEmpty;
  }

  /**
   * Default component; attachToRoot true adds the layout to root, false uses root only for layout
   * parameters.
   */
  @NonNull
  public static DialogLiveRoomFamilyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomFamilyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveRoomFamilyReviewBinding)ViewDataBinding.<DialogLiveRoomFamilyReviewBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.dialog_live_room_family_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the root.
   */
  @NonNull
  public static DialogLiveRoomFamilyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomFamilyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLiveRoomFamilyReviewBinding)ViewDataBinding.<DialogLiveRoomFamilyReviewBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.dialog_live_room_family_review, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_live_room_family_review.
   */
  public static DialogLiveRoomFamilyReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed down picks the binding type that the cast assumes.
   */
  @Deprecated
  public static DialogLiveRoomFamilyReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLiveRoomFamilyReviewBinding)bind(component, view, com.quadabex.fellow.R.layout.dialog_live_room_family_review);
  }
}
