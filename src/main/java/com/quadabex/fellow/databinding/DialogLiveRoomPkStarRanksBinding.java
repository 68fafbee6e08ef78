/*
 * Gives typed access to the views of the dialog_live_room_pk_star_ranks layout, built as two
 * parallel sections labelled Day and Week. Each section has a RelativeLayout container, a
 * RecyclerView list, a ProgressBar, an empty-state TextView and a bottom FrameLayout, under a
 * shared TabLayout and a btnQues image. The inflate overloads create the tree from the layout, and
 * bind wraps one that exists already. Both defer to ViewDataBinding, which constructs the binding
 * and passes the views in. The fields are only references; which section is visible and what each
 * list holds are set by the caller.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.fellow.R;

public abstract class DialogLiveRoomPkStarRanksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnQues;

  @NonNull
  public final ProgressBar progressLoadDay;

  @NonNull
  public final ProgressBar progressLoadWeek;

  @NonNull
  public final RecyclerView recyclerViewRankDay;

  @NonNull
  public final RecyclerView recyclerViewRankWeek;

  @NonNull
  public final TextView txtRankEmptyDay;

  @NonNull
  public final TextView txtRankEmptyWeek;

  /**
   * viewBottomDay and viewBottomWeek are FrameLayout containers, so they can host whatever child
   * views the caller adds at run time.
   */
  @NonNull
  public final FrameLayout viewBottomDay;

  @NonNull
  public final FrameLayout viewBottomWeek;

  /**
   * viewDay and viewWeek are the per-section containers. Toggling their visibility switches
   * between the two sections as a whole rather than view by view.
   */
  @NonNull
  public final RelativeLayout viewDay;

  @NonNull
  public final TabLayout viewRankTab;

  @NonNull
  public final RelativeLayout viewWeek;

  /**
   * Twelve views arrive in a fixed parameter order. Day and Week views of the same type can be
   * swapped without a compile error, so the order must match the field assignments below.
   */
  protected DialogLiveRoomPkStarRanksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnQues, ProgressBar progressLoadDay,
      ProgressBar progressLoadWeek, RecyclerView recyclerViewRankDay,
      RecyclerView recyclerViewRankWeek, TextView txtRankEmptyDay, TextView txtRankEmptyWeek,
      FrameLayout viewBottomDay, FrameLayout viewBottomWeek, RelativeLayout viewDay,
      TabLayout viewRankTab, RelativeLayout viewWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQues = btnQues;
    this.progressLoadDay = progressLoadDay;
    this.progressLoadWeek = progressLoadWeek;
    this.recyclerViewRankDay = recyclerViewRankDay;
    this.recyclerViewRankWeek = recyclerViewRankWeek;
    this.txtRankEmptyDay = txtRankEmptyDay;
    this.txtRankEmptyWeek = txtRankEmptyWeek;
    this.viewBottomDay = viewBottomDay;
    this.viewBottomWeek = viewBottomWeek;
    this.viewDay = viewDay;
    this.viewRankTab = viewRankTab;
    this.viewWeek = viewWeek;
  }

  @NonNull
  public static DialogLiveRoomPkStarRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one has been registered, and defers to
    // the inflating overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomPkStarRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. Otherwise root, if given, only
    // supplies layout parameters for the returned root view.
    return ViewDataBinding.<DialogLiveRoomPkStarRanksBinding>inflateInternal(inflater, R.layout.dialog_live_room_pk_star_ranks, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveRoomPkStarRanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomPkStarRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so default layout parameters apply until the caller
    // places it.
    return ViewDataBinding.<DialogLiveRoomPkStarRanksBinding>inflateInternal(inflater, R.layout.dialog_live_room_pk_star_ranks, null, false, component);
  }

  @NonNull
  public static DialogLiveRoomPkStarRanksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomPkStarRanksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_live_room_pk_star_ranks tree. The library reads its
    // tag to choose the binding class before this cast.
    return (DialogLiveRoomPkStarRanksBinding)bind(component, view, R.layout.dialog_live_room_pk_star_ranks);
  }
}
