/*
 * Exposes the post-list layout's list, refresh wrapper, empty-state view and btnTop image as typed
 * fields. Both the inflate and the bind paths are pinned to R.layout.fragment_post_list. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * component-taking forms, which call ViewDataBinding.inflateInternal or the inherited bind and
 * cast the result to this type.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.fellow.R;

public abstract class FragmentPostListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * A subclass passes views it has already located. Each is stored once, so later code can rely on
   * the same instance for the whole life of the binding.
   */
  protected FragmentPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnTop, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      LinearLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTop = btnTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root right away or only borrows its
    // layout parameters. A null root is allowed when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPostListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, no attach: the caller must add the returned root view to a hierarchy itself.
    return (FragmentPostListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_list, null, false, component);
  }

  public static FragmentPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of an inflated fragment_post_list layout.
    return (FragmentPostListBinding)bind(component, view, R.layout.fragment_post_list);
  }
}
