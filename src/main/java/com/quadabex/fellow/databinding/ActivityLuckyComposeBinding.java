/*
 * Gives typed access to six views of the activity_lucky_compose layout: a LinearLayout, an
 * ImageView, a ProgressBar, a RecyclerView and two TextViews. The inflate overloads build a new
 * tree together with its binding, and bind attaches a binding to a tree that already exists. Both
 * routes pass through ViewDataBinding, which sets each final field once when the binding is built.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;

public abstract class ActivityLuckyComposeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Stores the views as passed, in declaration order. A subclass must supply them in exactly this
   * order, after the root and the count of observed local fields.
   */
  protected ActivityLuckyComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityContainer, ImageView back, ProgressBar progress,
      RecyclerView recyclerView, TextView title, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContainer = activityContainer;
    this.back = back;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.title = title;
    this.txtEmpty = txtEmpty;
  }

  /**
   * Fills in DataBindingUtil's default component. attachToRoot decides whether the new tree is
   * added under root.
   */
  @NonNull
  public static ActivityLuckyComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuckyComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyComposeBinding>inflateInternal(inflater, R.layout.activity_lucky_compose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityLuckyComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuckyComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyComposeBinding>inflateInternal(inflater, R.layout.activity_lucky_compose, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated activity_lucky_compose layout and uses the default
   * component.
   */
  public static ActivityLuckyComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckyComposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLuckyComposeBinding)bind(component, view, R.layout.activity_lucky_compose);
  }
}
