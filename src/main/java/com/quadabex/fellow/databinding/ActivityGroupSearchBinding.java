/*
 * Holds the views of activity_group_search: a back button, a result RecyclerView, a search
 * EditText and an empty-state TextView. Static factories create the binding, keyed by
 * R.layout.activity_group_search. The inflate overloads route to ViewDataBinding.inflateInternal
 * and the bind overloads to ViewDataBinding.bind, with the short versions filling in
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor by whatever
 * subclass the library creates for this layout.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;

public abstract class ActivityGroupSearchBinding extends ViewDataBinding {

  @NonNull
  public final Button btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The constructor is protected, so only a subclass can supply the views it has already looked
   * up, passed in alphabetical field order.
   */
  protected ActivityGroupSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, RecyclerView recyclerView, EditText searchBar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Inflates relative to root; with attachToRoot false, root only provides layout parameters.
   */
  public static ActivityGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload lets the caller pick the binding component; null is allowed.
    return ViewDataBinding.<ActivityGroupSearchBinding>inflateInternal(inflater, R.layout.activity_group_search, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree, so the caller must add the root view to a parent itself.
   */
  @NonNull
  public static ActivityGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view has no layout parameters from any
    // parent yet.
    return ViewDataBinding.<ActivityGroupSearchBinding>inflateInternal(inflater, R.layout.activity_group_search, null, false, component);
  }

  /**
   * Expects the root of a tree that was inflated from activity_group_search.
   */
  @NonNull
  public static ActivityGroupSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupSearchBinding)bind(component, view, R.layout.activity_group_search);
  }
}
