/*
 * Exposes the eight views of the dialog_share_wall_gift layout, among them btnActive, btnBack and
 * imgGift, as typed final fields. It also provides static factories to inflate the layout or bind
 * an existing view. Each overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_share_wall_gift, and the resulting binding's constructor fills the fields in
 * parameter order.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DialogShareWallGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnActive;

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.ImageView iconBottom;

  @NonNull
  public final android.widget.ImageView imgGift;

  @NonNull
  public final android.widget.LinearLayout topIcons;

  @NonNull
  public final android.widget.TextView tvGift;

  @NonNull
  public final android.widget.TextView tvGold;

  @NonNull
  public final android.widget.RelativeLayout viewOverlay;

  /**
   * Views must arrive in the listed order. btnBack, iconBottom and imgGift are all ImageViews, so
   * only the caller's order keeps them apart.
   */
  protected DialogShareWallGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnActive, android.widget.ImageView btnBack,
      android.widget.ImageView iconBottom, android.widget.ImageView imgGift,
      android.widget.LinearLayout topIcons, android.widget.TextView tvGift,
      android.widget.TextView tvGold, android.widget.RelativeLayout viewOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnBack = btnBack;
    this.iconBottom = iconBottom;
    this.imgGift = imgGift;
    this.topIcons = topIcons;
    this.tvGift = tvGift;
    this.tvGold = tvGold;
    this.viewOverlay = viewOverlay;
  }

  @NonNull
  public static DialogShareWallGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the call, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareWallGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding for
    // dialog_share_wall_gift, whatever component is passed.
    return ViewDataBinding.<DialogShareWallGiftBinding>inflateInternal(inflater, R.layout.dialog_share_wall_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareWallGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareWallGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works the same way but with no parent and no attach, so the caller places the returned root
    // view.
    return ViewDataBinding.<DialogShareWallGiftBinding>inflateInternal(inflater, R.layout.dialog_share_wall_gift, null, false, component);
  }

  public static DialogShareWallGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareWallGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result assumes the view belongs to dialog_share_wall_gift.
    return (DialogShareWallGiftBinding)bind(component, view, R.layout.dialog_share_wall_gift);
  }
}
