/*
 * Gives typed access to the fragment_family_block_list layout: a search EditText, a RecyclerView,
 * and the SwipeRefreshLayout around the list. The inflate overloads pick a parent and attach mode
 * and forward the layout id to the library, while bind wraps a view that was already inflated. All
 * paths end with the library creating the concrete binding, which fills the three final fields
 * through the constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.fellow.R;

public abstract class FragmentFamilyBlockListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Arguments follow field order: search box, list, refresh container. A subclass has to pass them
   * in exactly that order.
   */
  protected FragmentFamilyBlockListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFamilyBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is consulted only for layout parameters and the inflated
    // root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyBlockListBinding>inflateInternal(inflater, R.layout.fragment_family_block_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyBlockListBinding>inflateInternal(inflater, R.layout.fragment_family_block_list, null, false, component);
  }

  /**
   * No inflation happens here. The view must already be the root of this layout, and the library
   * builds the binding from its tags.
   */
  public static FragmentFamilyBlockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyBlockListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFamilyBlockListBinding)bind(component, view, R.layout.fragment_family_block_list);
  }
}
