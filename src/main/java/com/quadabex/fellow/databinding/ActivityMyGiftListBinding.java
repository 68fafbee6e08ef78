/*
 * Exposes the list, the total-count label and the nested title-bar binding of the
 * activity_my_gift_list layout. Static factories inflate that layout or wrap an existing root
 * view. Each ends in ViewDataBinding.inflateInternal or bind with the same layout id, and the
 * resulting subclass passes the located parts to the protected constructor.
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

public abstract class ActivityMyGiftListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * titleBar is a separate binding for the included layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView totalCount;

  /**
   * Positional: the subclass must pass the list, title binding and label in exactly this order.
   */
  protected ActivityMyGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutTitleBindingBinding titleBar, TextView totalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.totalCount = totalCount;
  }

  @NonNull
  public static ActivityMyGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<ActivityMyGiftListBinding>inflateInternal(inflater, R.layout.activity_my_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the root detached.
    return ViewDataBinding.<ActivityMyGiftListBinding>inflateInternal(inflater, R.layout.activity_my_gift_list, null, false, component);
  }

  /**
   * The view must be the root of activity_my_gift_list for the cast to hold.
   */
  public static ActivityMyGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyGiftListBinding)bind(component, view, R.layout.activity_my_gift_list);
  }
}
