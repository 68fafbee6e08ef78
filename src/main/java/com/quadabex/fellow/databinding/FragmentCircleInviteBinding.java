/*
 * Holds typed references to the four id-bearing views of the circle-invite layout. These are two
 * RecyclerViews, one of them named for search results, a SwipeRefreshLayout and an empty-state
 * TextView. Static factories either inflate R.layout.fragment_circle_invite or wrap an existing
 * view built from it. Overloads without a component substitute DataBindingUtil's default component
 * and forward to the ones that take it, which delegate to ViewDataBinding. A concrete subclass
 * gathers the views and passes them to the protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.fellow.R;

public abstract class FragmentCircleInviteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * recyclerView and recyclerViewSearch share a type, so swapping them in a subclass call still
   * compiles but would cross the two fields. They are stored once in final fields.
   */
  protected FragmentCircleInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerViewSearch,
      SwipeRefreshLayout refreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewSearch = recyclerViewSearch;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentCircleInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_circle_invite, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCircleInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. false only takes layout parameters from
    // root.
    return ViewDataBinding.<FragmentCircleInviteBinding>inflateInternal(inflater, R.layout.fragment_circle_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_circle_invite, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCircleInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view comes back detached, and the caller attaches it.
    return ViewDataBinding.<FragmentCircleInviteBinding>inflateInternal(inflater, R.layout.fragment_circle_invite, null, false, component);
  }

  public static FragmentCircleInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCircleInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_circle_invite.
    return (FragmentCircleInviteBinding)bind(component, view, R.layout.fragment_circle_invite);
  }
}
