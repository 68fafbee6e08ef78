/*
 * Exposes the fifteen id-bearing views of activity_groups and builds the binding from that layout.
 * They include an AppBarLayout, a RecyclerView, a ViewPager, a RefreshLayoutWithViewPager, two
 * LinearLayouts, an ImageView back button and eight TextViews. Inflate overloads route to
 * ViewDataBinding.inflateInternal and bind overloads to ViewDataBinding.bind, always with
 * R.layout.activity_groups. The short forms pass DataBindingUtil.getDefaultComponent(). The fields
 * are final and set once by the subclass the library creates for this layout, so they can be read
 * at any time after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.RefreshLayoutWithViewPager;

public abstract class ActivityGroupsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final TextView btnHot;

  @NonNull
  public final TextView btnLatest;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnTotalRank;

  @NonNull
  public final TextView btnWeekRank;

  @NonNull
  public final TextView groupUnread;

  @NonNull
  public final LinearLayout myGroupLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field uses the app's own RefreshLayoutWithViewPager type, so the layout must declare that
   * class for the subclass's cast to succeed.
   */
  @NonNull
  public final RefreshLayoutWithViewPager refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout viewNotice;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters come in alphabetical field order. Eight are TextViews and two are LinearLayouts, so
   * a swapped argument in the subclass still compiles but wires the wrong view; each must sit in
   * exactly this position.
   */
  protected ActivityGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView btnBack, TextView btnCreate, TextView btnHot,
      TextView btnLatest, TextView btnSearch, TextView btnTotalRank, TextView btnWeekRank,
      TextView groupUnread, LinearLayout myGroupLayout, RecyclerView recyclerView,
      RefreshLayoutWithViewPager refreshLayout, TextView title, LinearLayout viewNotice,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnCreate = btnCreate;
    this.btnHot = btnHot;
    this.btnLatest = btnLatest;
    this.btnSearch = btnSearch;
    this.btnTotalRank = btnTotalRank;
    this.btnWeekRank = btnWeekRank;
    this.groupUnread = groupUnread;
    this.myGroupLayout = myGroupLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.viewNotice = viewNotice;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated root.
   */
  public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the caller chooses the component; the other overloads always use the
    // default.
    return ViewDataBinding.<ActivityGroupsBinding>inflateInternal(inflater, R.layout.activity_groups, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree; the caller is responsible for adding the root view to a parent or
   * window.
   */
  @NonNull
  public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityGroupsBinding>inflateInternal(inflater, R.layout.activity_groups, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_groups.
   */
  @NonNull
  public static ActivityGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to this binding class.
    return (ActivityGroupsBinding)bind(component, view, R.layout.activity_groups);
  }
}
