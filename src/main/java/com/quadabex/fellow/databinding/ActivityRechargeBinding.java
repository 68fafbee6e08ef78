/*
 * Gives typed access to the recharge screen from activity_recharge. It exposes a recharge button,
 * a card container, a list, two payment method labels, balance texts and the included title bar
 * binding. Each static factory routes into a ViewDataBinding call keyed by
 * R.layout.activity_recharge. That call creates the concrete subclass, which maps the views once
 * and passes them through the protected constructor. The title bar is a nested binding rather than
 * a View, so its own widgets are reached through its fields.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  /**
   * Declared as a LinearLayout, so only LinearLayout methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout card;

  /**
   * A RecyclerView shows nothing until its owner sets a layout manager and an adapter; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This holds a binding object, not a view; getRoot() on it gives the included title view, and
   * its own fields give the widgets inside.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvChooseSubTitle;

  @NonNull
  public final TextView tvChooseTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * Views come in alphabetical field order, while the subclass supplies each one from its mapped
   * slot; a type mismatch fails at the cast in the subclass.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecharge, LinearLayout card, RecyclerView recyclerView,
      LayoutTitleBindingBinding titleBar, TextView tvAlipay, TextView tvChooseSubTitle,
      TextView tvChooseTitle, TextView tvCoin, TextView tvLabel, TextView tvWechatPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.card = card;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAlipay = tvAlipay;
    this.tvChooseSubTitle = tvChooseSubTitle;
    this.tvChooseTitle = tvChooseTitle;
    this.tvCoin = tvCoin;
    this.tvLabel = tvLabel;
    this.tvWechatPay = tvWechatPay;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_recharge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_recharge, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root without a parent or parent layout params.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    // The view must be the root of an activity_recharge inflation for the layout id to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind mapping this layout id to this type's subclass.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
