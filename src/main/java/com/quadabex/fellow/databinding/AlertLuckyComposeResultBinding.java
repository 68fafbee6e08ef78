/*
 * Data-binding base class for the alert_lucky_compose_result layout, exposing six views as public
 * final fields: a close ImageButton, two text views acting as a button and type label, a
 * RelativeLayout, an ImageView and a gift TextView. The static factories pass this layout's id to
 * ViewDataBinding. The library then builds the generated subclass and feeds it the mapped views.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class AlertLuckyComposeResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final RelativeLayout bubbleGift;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView txtGift;

  @NonNull
  public final TextView txtType;

  /**
   * Views arrive in alphabetical field order; the subclass maps each one from its array slot into
   * this order.
   */
  protected AlertLuckyComposeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, TextView btnDone, RelativeLayout bubbleGift,
      ImageView imgGift, TextView txtGift, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.bubbleGift = bubbleGift;
    this.imgGift = imgGift;
    this.txtGift = txtGift;
    this.txtType = txtType;
  }

  @NonNull
  public static AlertLuckyComposeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertLuckyComposeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library checks that the inflated layout matches this id before casting to this class.
    return ViewDataBinding.<AlertLuckyComposeResultBinding>inflateInternal(inflater, R.layout.alert_lucky_compose_result, root, attachToRoot, component);
  }

  @NonNull
  public static AlertLuckyComposeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertLuckyComposeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false yields a detached tree with no parent-derived layout
    // parameters.
    return ViewDataBinding.<AlertLuckyComposeResultBinding>inflateInternal(inflater, R.layout.alert_lucky_compose_result, null, false, component);
  }

  public static AlertLuckyComposeResultBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertLuckyComposeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated alert_lucky_compose_result layout, or the cast here
    // fails.
    return (AlertLuckyComposeResultBinding)bind(component, view, R.layout.alert_lucky_compose_result);
  }
}
