/*
 * Holds typed references to the fourteen id-bearing views of the circle screen layout, among them
 * an AppBarLayout, four ranking Buttons, a RecyclerView of the user's circles, a container
 * FrameLayout and a VerticalLockRefreshLayout. Static factories either inflate
 * R.layout.fragment_circle or wrap a view already built from it. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the overloads that take one, which
 * call into ViewDataBinding. A concrete subclass collects the views in one pass and passes them to
 * the protected constructor, whose parameter order is fixed.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.circle.VerticalLockRefreshLayout;

public abstract class FragmentCircleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnAddCircle;

  @NonNull
  public final Button btnDay;

  @NonNull
  public final Button btnHot;

  @NonNull
  public final TextView btnMyCreate;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final Button btnTotal;

  /**
   * circleContainer is the only FrameLayout field, typed as such so its child-holding methods are
   * available without a cast.
   */
  @NonNull
  public final FrameLayout circleContainer;

  @NonNull
  public final TextView circleUnread;

  @NonNull
  public final RecyclerView recyclerMyCircles;

  /**
   * Typed as the app's own VerticalLockRefreshLayout rather than a base class, so its methods are
   * reachable directly.
   */
  @NonNull
  public final VerticalLockRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RelativeLayout viewMyCircle;

  @NonNull
  public final LinearLayout viewNotice;

  /**
   * All fourteen views arrive positionally and are stored once in final fields. A subclass that
   * swaps two arguments of the same type, such as btnDay and btnHot, still compiles but would
   * point the fields at the wrong views.
   */
  protected FragmentCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView btnAddCircle, Button btnDay, Button btnHot,
      TextView btnMyCreate, Button btnNew, Button btnTotal, FrameLayout circleContainer,
      TextView circleUnread, RecyclerView recyclerMyCircles, VerticalLockRefreshLayout refreshLayout,
      TextView tvEmpty, RelativeLayout viewMyCircle, LinearLayout viewNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddCircle = btnAddCircle;
    this.btnDay = btnDay;
    this.btnHot = btnHot;
    this.btnMyCreate = btnMyCreate;
    this.btnNew = btnNew;
    this.btnTotal = btnTotal;
    this.circleContainer = circleContainer;
    this.circleUnread = circleUnread;
    this.recyclerMyCircles = recyclerMyCircles;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.viewMyCircle = viewMyCircle;
    this.viewNotice = viewNotice;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_circle, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_circle, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, leaving attachment to the
    // caller.
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, null, false, component);
  }

  public static FragmentCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_circle.
    return (FragmentCircleBinding)bind(component, view, R.layout.fragment_circle);
  }
}
