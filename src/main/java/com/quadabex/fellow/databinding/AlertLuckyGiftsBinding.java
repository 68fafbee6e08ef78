/*
 * Data-binding base class for the alert_lucky_gifts layout, exposing a close ImageButton, a retry
 * TextView, a LinearLayout container and two text views for coin amounts. Static inflate and bind
 * methods pass this layout's id to ViewDataBinding. The library creates the generated subclass,
 * which supplies the mapped views to the protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class AlertLuckyGiftsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnRetry;

  /**
   * A LinearLayout container. The binding fills none of its children, so any content added to it
   * must come from the caller.
   */
  @NonNull
  public final LinearLayout giftsContainer;

  @NonNull
  public final TextView txtRetryCoins;

  @NonNull
  public final TextView txtTotalCoins;

  /**
   * The subclass passes views in this alphabetical parameter order.
   */
  protected AlertLuckyGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, TextView btnRetry, LinearLayout giftsContainer, TextView txtRetryCoins,
      TextView txtTotalCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.giftsContainer = giftsContainer;
    this.txtRetryCoins = txtRetryCoins;
    this.txtTotalCoins = txtTotalCoins;
  }

  @NonNull
  public static AlertLuckyGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertLuckyGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<AlertLuckyGiftsBinding>inflateInternal(inflater, R.layout.alert_lucky_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static AlertLuckyGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertLuckyGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller attaches binding.getRoot() where needed.
    return ViewDataBinding.<AlertLuckyGiftsBinding>inflateInternal(inflater, R.layout.alert_lucky_gifts, null, false, component);
  }

  public static AlertLuckyGiftsBinding bind(@NonNull View view) {
    // Binds an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertLuckyGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an alert_lucky_gifts layout, since the binding is looked up by
    // layout id.
    return (AlertLuckyGiftsBinding)bind(component, view, R.layout.alert_lucky_gifts);
  }
}
