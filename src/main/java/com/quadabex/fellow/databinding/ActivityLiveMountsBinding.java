/*
 * Holds typed references to four views of the activity_live_mounts layout: two ImageViews, a
 * LinearLayout container and a TextView. The inflate overloads create the tree and the binding
 * together, while bind wraps a root that was already inflated. Both routes go through
 * ViewDataBinding, which sets each final field once.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityLiveMountsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnQues;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  /**
   * Stores the four views as given. A subclass passes them in declaration order, after the root
   * and the observed field count.
   */
  protected ActivityLiveMountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnQues, LinearLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnQues = btnQues;
    this.container = container;
    this.title = title;
  }

  /**
   * With attachToRoot true the inflated layout becomes a child of root. A null root leaves nothing
   * to attach to.
   */
  @NonNull
  public static ActivityLiveMountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveMountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveMountsBinding>inflateInternal(inflater, R.layout.activity_live_mounts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveMountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the tree is returned unattached, and the caller adds getRoot() where it is
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveMountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveMountsBinding>inflateInternal(inflater, R.layout.activity_live_mounts, null, false, component);
  }

  /**
   * Wraps an existing activity_live_mounts root instead of inflating a new one, using the default
   * component.
   */
  public static ActivityLiveMountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveMountsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveMountsBinding)bind(component, view, R.layout.activity_live_mounts);
  }
}
