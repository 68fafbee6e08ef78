/*
 * Holds the three views of the lottery-history row as final fields and offers the ways to obtain
 * them. inflate builds a new view tree from R.layout.item_lottery_history, while bind wraps a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default one
 * to the deprecated overloads, which do the work in ViewDataBinding. A subclass supplies the views
 * through the protected constructor.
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

public abstract class ItemLotteryHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView giftLayout;

  @NonNull
  public final TextView tvClickTimes;

  @NonNull
  public final TextView tvTime;

  protected ItemLotteryHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView giftLayout, TextView tvClickTimes, TextView tvTime) {
    // _localFieldCount is handed on unchanged; it tells the base class how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.giftLayout = giftLayout;
    this.tvClickTimes = tvClickTimes;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case LayoutInflater applies no parent layout params to the new
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLotteryHistoryBinding>inflateInternal(inflater, R.layout.item_lottery_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is left detached for the caller to
    // add.
    return ViewDataBinding.<ItemLotteryHistoryBinding>inflateInternal(inflater, R.layout.item_lottery_history, null, false, component);
  }

  public static ItemLotteryHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_lottery_history layout.
    return (ItemLotteryHistoryBinding)bind(component, view, R.layout.item_lottery_history);
  }
}
