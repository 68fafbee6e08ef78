/*
 * Declares typed, read-only handles to the 25 views of the dialog_send_wall_gift layout, plus
 * static factories that inflate that layout or bind to it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_send_wall_gift, which produce the
 * concrete binding. That binding passes the views to the protected constructor, where each is
 * stored once in a final field. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which take the
 * component explicitly.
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

public abstract class DialogSendWallGiftBinding extends ViewDataBinding {
  /**
   * These fields are public and final and are assigned only in the constructor. A caller can read
   * any view handle directly but cannot swap in another view.
   */
  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.LinearLayout btnRandomActive;

  @NonNull
  public final android.widget.TextView btnSend;

  @NonNull
  public final android.widget.ImageView iconBottom;

  @NonNull
  public final android.widget.ImageView iconBottomActive;

  @NonNull
  public final android.widget.ImageView imgGift;

  @NonNull
  public final android.widget.ImageView imgGiftActive;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgNaming;

  @NonNull
  public final android.widget.ImageView imgRandomActiveGift;

  @NonNull
  public final android.widget.LinearLayout topIcons;

  @NonNull
  public final android.widget.LinearLayout topIconsActive;

  @NonNull
  public final android.widget.TextView tvGift;

  @NonNull
  public final android.widget.TextView tvGiftActive;

  @NonNull
  public final android.widget.TextView tvGold;

  @NonNull
  public final android.widget.TextView tvGoldActive;

  @NonNull
  public final android.widget.TextView tvNaming;

  @NonNull
  public final android.widget.TextView txtNamingCount;

  @NonNull
  public final android.widget.TextView viewActive;

  /**
   * viewAnchor is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View viewAnchor;

  @NonNull
  public final android.widget.RelativeLayout viewGiftActive;

  @NonNull
  public final android.widget.LinearLayout viewGiftBig;

  @NonNull
  public final android.widget.RelativeLayout viewOverlay;

  @NonNull
  public final android.widget.RelativeLayout viewOverlayActive;

  @NonNull
  public final android.widget.TextView viewSend;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat viewSendNamed;

  /**
   * Takes the 25 views in field order, and the subclass must cast and pass them in exactly this
   * order. Same-typed neighbours such as tvGift and tvGiftActive would otherwise be swapped with
   * no error.
   */
  protected DialogSendWallGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack, android.widget.LinearLayout btnRandomActive,
      android.widget.TextView btnSend, android.widget.ImageView iconBottom,
      android.widget.ImageView iconBottomActive, android.widget.ImageView imgGift,
      android.widget.ImageView imgGiftActive, com.makeramen.roundedimageview.RoundedImageView imgNaming,
      android.widget.ImageView imgRandomActiveGift, android.widget.LinearLayout topIcons,
      android.widget.LinearLayout topIconsActive, android.widget.TextView tvGift,
      android.widget.TextView tvGiftActive, android.widget.TextView tvGold,
      android.widget.TextView tvGoldActive, android.widget.TextView tvNaming,
      android.widget.TextView txtNamingCount, android.widget.TextView viewActive,
      android.view.View viewAnchor, android.widget.RelativeLayout viewGiftActive,
      android.widget.LinearLayout viewGiftBig, android.widget.RelativeLayout viewOverlay,
      android.widget.RelativeLayout viewOverlayActive, android.widget.TextView viewSend,
      androidx.appcompat.widget.LinearLayoutCompat viewSendNamed) {
    // _localFieldCount tells the base class how many observable fields to track. Java requires the
    // super call to come before the field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRandomActive = btnRandomActive;
    this.btnSend = btnSend;
    this.iconBottom = iconBottom;
    this.iconBottomActive = iconBottomActive;
    this.imgGift = imgGift;
    this.imgGiftActive = imgGiftActive;
    this.imgNaming = imgNaming;
    this.imgRandomActiveGift = imgRandomActiveGift;
    this.topIcons = topIcons;
    this.topIconsActive = topIconsActive;
    this.tvGift = tvGift;
    this.tvGiftActive = tvGiftActive;
    this.tvGold = tvGold;
    this.tvGoldActive = tvGoldActive;
    this.tvNaming = tvNaming;
    this.txtNamingCount = txtNamingCount;
    this.viewActive = viewActive;
    this.viewAnchor = viewAnchor;
    this.viewGiftActive = viewGiftActive;
    this.viewGiftBig = viewGiftBig;
    this.viewOverlay = viewOverlay;
    this.viewOverlayActive = viewOverlayActive;
    this.viewSend = viewSend;
    this.viewSendNamed = viewSendNamed;
  }

  @NonNull
  public static DialogSendWallGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using the app-wide default binding component, so this form and the four-argument
    // form differ only in who chooses the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendWallGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to work out layout parameters for the inflated
    // view. Either way, the returned binding belongs to the newly inflated view, not to root.
    return ViewDataBinding.<DialogSendWallGiftBinding>inflateInternal(inflater, R.layout.dialog_send_wall_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendWallGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root view gets no parent-derived layout parameters
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendWallGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller must place the returned root view
    // itself.
    return ViewDataBinding.<DialogSendWallGiftBinding>inflateInternal(inflater, R.layout.dialog_send_wall_gift, null, false, component);
  }

  public static DialogSendWallGiftBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendWallGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.dialog_send_wall_gift. The layout id is passed
    // so the base class can pick the matching binding class.
    return (DialogSendWallGiftBinding)bind(component, view, R.layout.dialog_send_wall_gift);
  }
}
