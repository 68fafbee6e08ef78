/*
 * Binds the fragment_circle_list layout to typed view references, so callers reach the list and
 * its empty-state text without searching the view tree. Every static inflate and bind method
 * funnels into the data-binding library with this layout's resource id. When no component is
 * given, the default one is passed. The library returns the concrete binding, whose constructor
 * fills the two final fields.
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

/**
 * Abstract so that the library can supply the concrete instance; callers only read the view
 * fields.
 */
public abstract class FragmentCircleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Takes views already located in the inflated tree; because the fields are final, a binding
   * always refers to one view hierarchy.
   */
  protected FragmentCircleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleListBinding>inflateInternal(inflater, R.layout.fragment_circle_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleListBinding>inflateInternal(inflater, R.layout.fragment_circle_list, null, false, component);
  }

  public static FragmentCircleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library returns the general ViewDataBinding type.
    return (FragmentCircleListBinding)bind(component, view, R.layout.fragment_circle_list);
  }
}
