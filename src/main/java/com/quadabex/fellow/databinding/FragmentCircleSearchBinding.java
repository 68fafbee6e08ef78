/*
 * Gives typed access to the fragment_circle_search layout, which holds a RecyclerView and an
 * empty-state TextView under its own layout id. Every factory delegates to the library with
 * R.layout.fragment_circle_search. bind expects a root view inflated from this same layout, so
 * each binding class must stay paired with its own layout.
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

import com.quadabex.fellow.R;

public abstract class FragmentCircleSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  protected FragmentCircleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentCircleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters, and adding the binding's root view is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleSearchBinding>inflateInternal(inflater, R.layout.fragment_circle_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
    // until the view is attached somewhere.
    return ViewDataBinding.<FragmentCircleSearchBinding>inflateInternal(inflater, R.layout.fragment_circle_search, null, false, component);
  }

  public static FragmentCircleSearchBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_circle_search hierarchy; the library reads its
    // tags to build the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCircleSearchBinding)bind(component, view, R.layout.fragment_circle_search);
  }
}
