/*
 * Holds the noble, score and time labels of the noble-history row as final TextView fields. The
 * static inflate overloads create the row from R.layout.item_noble_history, with or without a
 * parent, and bind attaches to a row already inflated. Each short overload forwards
 * DataBindingUtil's default component to its deprecated counterpart.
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

import com.quadabex.fellow.R;

public abstract class ItemNobleHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoble;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  protected ItemNobleHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoble, TextView tvScore, TextView tvTime) {
    // The base class gets the root and the observed-field count before the labels are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoble = tvNoble;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemNobleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only provides layout params unless attachToRoot is true, in which case the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNobleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNobleHistoryBinding>inflateInternal(inflater, R.layout.item_noble_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNobleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNobleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached and without parent layout params.
    return ViewDataBinding.<ItemNobleHistoryBinding>inflateInternal(inflater, R.layout.item_noble_history, null, false, component);
  }

  public static ItemNobleHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNobleHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the root view's binding cast to this type, so view must come from
    // item_noble_history.
    return (ItemNobleHistoryBinding)bind(component, view, R.layout.item_noble_history);
  }
}
