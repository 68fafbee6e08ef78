/*
 * Declares the 22 views of the main dialog_live_gift_wall layout as final typed fields, along with
 * the static inflate and bind factories. The views cover a top bar, a card with rank and user
 * details, a custom section and active and inactive gift sections. Inflate overloads hand the
 * layout id to ViewDataBinding.inflateInternal, and bind wraps an existing tree. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). Callers reach every view through these
 * fields instead of looking views up by id.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class DialogLiveGiftWallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnQes;

  @NonNull
  public final TextView btnRank;

  /**
   * Typed as plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View cardLine;

  @NonNull
  public final ImageView iconInto;

  /**
   * RoundedImageView comes from the makeramen library rather than the platform.
   */
  @NonNull
  public final RoundedImageView imgUserAvatar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView txtActiveCount;

  @NonNull
  public final TextView txtCustomInfo;

  @NonNull
  public final TextView txtGiftWallRank;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserNickname;

  @NonNull
  public final LinearLayout viewActive;

  @NonNull
  public final RelativeLayout viewActiveCount;

  @NonNull
  public final LinearLayout viewActiveGifts;

  @NonNull
  public final View viewActiveLine;

  @NonNull
  public final RelativeLayout viewBg;

  @NonNull
  public final RelativeLayout viewCard;

  @NonNull
  public final LinearLayout viewCustom;

  @NonNull
  public final LinearLayout viewGiftIcons;

  @NonNull
  public final LinearLayout viewInactive;

  @NonNull
  public final LinearLayout viewInactiveGifts;

  /**
   * Reached only from a subclass, which supplies the 22 views in this exact parameter order. Each
   * one is stored as given. Two parameters are of the same type next to each other in several
   * places, such as btnBack and btnQes, so a swapped argument would still compile.
   */
  protected DialogLiveGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnQes, TextView btnRank, View cardLine, ImageView iconInto,
      RoundedImageView imgUserAvatar, RelativeLayout topBar, TextView txtActiveCount,
      TextView txtCustomInfo, TextView txtGiftWallRank, TextView txtTitle, TextView txtUserNickname,
      LinearLayout viewActive, RelativeLayout viewActiveCount, LinearLayout viewActiveGifts,
      View viewActiveLine, RelativeLayout viewBg, RelativeLayout viewCard, LinearLayout viewCustom,
      LinearLayout viewGiftIcons, LinearLayout viewInactive, LinearLayout viewInactiveGifts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnQes = btnQes;
    this.btnRank = btnRank;
    this.cardLine = cardLine;
    this.iconInto = iconInto;
    this.imgUserAvatar = imgUserAvatar;
    this.topBar = topBar;
    this.txtActiveCount = txtActiveCount;
    this.txtCustomInfo = txtCustomInfo;
    this.txtGiftWallRank = txtGiftWallRank;
    this.txtTitle = txtTitle;
    this.txtUserNickname = txtUserNickname;
    this.viewActive = viewActive;
    this.viewActiveCount = viewActiveCount;
    this.viewActiveGifts = viewActiveGifts;
    this.viewActiveLine = viewActiveLine;
    this.viewBg = viewBg;
    this.viewCard = viewCard;
    this.viewCustom = viewCustom;
    this.viewGiftIcons = viewGiftIcons;
    this.viewInactive = viewInactive;
    this.viewInactiveGifts = viewInactiveGifts;
  }

  @NonNull
  public static DialogLiveGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding tied to the new root.
    return ViewDataBinding.<DialogLiveGiftWallBinding>inflateInternal(inflater, R.layout.dialog_live_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<DialogLiveGiftWallBinding>inflateInternal(inflater, R.layout.dialog_live_gift_wall, null, false, component);
  }

  public static DialogLiveGiftWallBinding bind(@NonNull View view) {
    // The default component is filled in before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The tree passed in must have been inflated from dialog_live_gift_wall. The result is cast to
    // this class.
    return (DialogLiveGiftWallBinding)bind(component, view, R.layout.dialog_live_gift_wall);
  }
}
