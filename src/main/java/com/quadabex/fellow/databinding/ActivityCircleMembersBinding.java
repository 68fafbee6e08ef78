/*
 * Gives typed access to the activity_circle_members layout, which has a back button, title text,
 * done and manage buttons, a search field and two lists under a swipe-to-refresh container. The
 * constructor stores each view once. The static inflate and bind methods pass
 * R.layout.activity_circle_members to ViewDataBinding, which returns the concrete subclass for
 * that layout. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.fellow.R;

public abstract class ActivityCircleMembersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnManage;

  /**
   * recyclerView and recyclerViewSearch are two separate lists; nothing in this class switches
   * between them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  /**
   * A plain SwipeRefreshLayout, so refresh listeners and the spinner state are set through it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Here titleBar is a plain FrameLayout, not the nested title binding other layouts use, so its
   * children such as btnBack and tvTitle have their own fields.
   */
  @NonNull
  public final FrameLayout titleBar;

  /**
   * Typed only as View, so just the base View API is reachable through it.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText txtSearch;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass each view in its matching
   * position.
   */
  protected ActivityCircleMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnDone, TextView btnManage, RecyclerView recyclerView,
      RecyclerView recyclerViewSearch, SwipeRefreshLayout refreshLayout, FrameLayout titleBar,
      View topDivider, TextView tvTitle, EditText txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnManage = btnManage;
    this.recyclerView = recyclerView;
    this.recyclerViewSearch = recyclerViewSearch;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.topDivider = topDivider;
    this.tvTitle = tvTitle;
    this.txtSearch = txtSearch;
  }

  @NonNull
  public static ActivityCircleMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCircleMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleMembersBinding>inflateInternal(inflater, R.layout.activity_circle_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCircleMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached.
    return ViewDataBinding.<ActivityCircleMembersBinding>inflateInternal(inflater, R.layout.activity_circle_members, null, false, component);
  }

  public static ActivityCircleMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCircleMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_circle_members hierarchy.
    return (ActivityCircleMembersBinding)bind(component, view, R.layout.activity_circle_members);
  }
}
