/*
 * Exposes the recorder layout's close and status images, CircleProgressBar, duration and tip
 * texts, and the complete and reset buttons as typed fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_recorder, and bind reaches the inherited
 * bind for that layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the already found views to the
 * protected constructor, which keeps them in final fields.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.CircleProgressBar;

public abstract class FragmentRecorderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRecorderStatus;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTip;

  /**
   * The seven views are assigned in parameter order. None are looked up here, so the caller must
   * pass them matching this order.
   */
  protected FragmentRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivRecorderStatus, CircleProgressBar progressBar,
      TextView tvComplete, TextView tvDuration, TextView tvReset, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivRecorderStatus = ivRecorderStatus;
    this.progressBar = progressBar;
    this.tvComplete = tvComplete;
    this.tvDuration = tvDuration;
    this.tvReset = tvReset;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Setting attachToRoot true adds the tree to root. With false, root only lends layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRecorderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root view itself.
    return (FragmentRecorderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recorder, null, false, component);
  }

  public static FragmentRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated fragment_recorder layout.
    return (FragmentRecorderBinding)bind(component, view, R.layout.fragment_recorder);
  }
}
