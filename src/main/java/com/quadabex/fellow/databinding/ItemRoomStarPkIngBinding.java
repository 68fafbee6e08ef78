/*
 * Exposes thirty-one views of the item_room_star_pk_ing layout as public final fields so a caller
 * can fill and toggle them directly. They include score and name texts, countdown texts, a
 * CircleProgressBar, two LinearProgressIndicator bars, several grouping layouts and a
 * RoomPKStarVSProgressView. Static factories inflate the layout or bind an existing root, each
 * ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_room_star_pk_ing. A concrete subclass locates the views and passes them to the
 * protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.live.pk.views.RoomPKStarVSProgressView;
import com.quadabex.fellow.widget.CircleProgressBar;

public abstract class ItemRoomStarPkIngBinding extends ViewDataBinding {
  /**
   * eggProgressMine and eggProgressOther are separate indicators. Nothing in this class links
   * their values, so any comparison between the two sides is left to the caller.
   */
  @NonNull
  public final LinearProgressIndicator eggProgressMine;

  @NonNull
  public final LinearProgressIndicator eggProgressOther;

  @NonNull
  public final ImageView imgEgg;

  @NonNull
  public final ImageView imgGiftTaskIcon;

  @NonNull
  public final ImageView imgPKLight;

  @NonNull
  public final TextView txtEggMyProgress;

  @NonNull
  public final TextView txtEggOtherNickname;

  @NonNull
  public final TextView txtEggOtherProgress;

  @NonNull
  public final TextView txtGiftTaskProgress;

  @NonNull
  public final TextView txtKillInactive;

  @NonNull
  public final TextView txtKillLeadingHint;

  @NonNull
  public final TextView txtKillLeadingTitle;

  @NonNull
  public final TextView txtMyScore;

  @NonNull
  public final TextView txtOtherName;

  @NonNull
  public final TextView txtOtherScore;

  @NonNull
  public final TextView txtPKCountdown;

  @NonNull
  public final TextView txtPreTaskInfo;

  @NonNull
  public final TextView txtTaskPreCountdown;

  @NonNull
  public final FrameLayout viewEggProgressOther;

  @NonNull
  public final RelativeLayout viewEggTaskDetail;

  /**
   * Typed only as View, so callers can change visibility, size or background but need a cast for
   * anything more specific. The same holds for viewGiftTaskProgress and viewKillLeadingProgress.
   */
  @NonNull
  public final View viewEggTaskProgress;

  @NonNull
  public final LinearLayout viewGiftTaskDetail;

  @NonNull
  public final View viewGiftTaskProgress;

  @NonNull
  public final LinearLayout viewKillInactive;

  @NonNull
  public final LinearLayout viewKillLeading;

  @NonNull
  public final View viewKillLeadingProgress;

  @NonNull
  public final LinearLayout viewOther;

  @NonNull
  public final CircleProgressBar viewPKCircleCountdown;

  @NonNull
  public final RelativeLayout viewPKStatus;

  @NonNull
  public final LinearLayout viewTaskPreHint;

  /**
   * The field only fixes the type: the subclass's cast fails if the layout declares a different
   * class under that id. The same applies to viewPKCircleCountdown.
   */
  @NonNull
  public final RoomPKStarVSProgressView viewVSProgress;

  /**
   * The subclass passes the located views in this parameter order. Thirteen TextViews and five
   * LinearLayouts share their types, so an argument moved among them still compiles and silently
   * binds the wrong view, and the three View parameters accept any view at all.
   */
  protected ItemRoomStarPkIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator eggProgressMine, LinearProgressIndicator eggProgressOther,
      ImageView imgEgg, ImageView imgGiftTaskIcon, ImageView imgPKLight, TextView txtEggMyProgress,
      TextView txtEggOtherNickname, TextView txtEggOtherProgress, TextView txtGiftTaskProgress,
      TextView txtKillInactive, TextView txtKillLeadingHint, TextView txtKillLeadingTitle,
      TextView txtMyScore, TextView txtOtherName, TextView txtOtherScore, TextView txtPKCountdown,
      TextView txtPreTaskInfo, TextView txtTaskPreCountdown, FrameLayout viewEggProgressOther,
      RelativeLayout viewEggTaskDetail, View viewEggTaskProgress, LinearLayout viewGiftTaskDetail,
      View viewGiftTaskProgress, LinearLayout viewKillInactive, LinearLayout viewKillLeading,
      View viewKillLeadingProgress, LinearLayout viewOther,
      CircleProgressBar viewPKCircleCountdown, RelativeLayout viewPKStatus,
      LinearLayout viewTaskPreHint, RoomPKStarVSProgressView viewVSProgress) {
    // _localFieldCount sizes the table of observed fields kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.eggProgressMine = eggProgressMine;
    this.eggProgressOther = eggProgressOther;
    this.imgEgg = imgEgg;
    this.imgGiftTaskIcon = imgGiftTaskIcon;
    this.imgPKLight = imgPKLight;
    this.txtEggMyProgress = txtEggMyProgress;
    this.txtEggOtherNickname = txtEggOtherNickname;
    this.txtEggOtherProgress = txtEggOtherProgress;
    this.txtGiftTaskProgress = txtGiftTaskProgress;
    this.txtKillInactive = txtKillInactive;
    this.txtKillLeadingHint = txtKillLeadingHint;
    this.txtKillLeadingTitle = txtKillLeadingTitle;
    this.txtMyScore = txtMyScore;
    this.txtOtherName = txtOtherName;
    this.txtOtherScore = txtOtherScore;
    this.txtPKCountdown = txtPKCountdown;
    this.txtPreTaskInfo = txtPreTaskInfo;
    this.txtTaskPreCountdown = txtTaskPreCountdown;
    this.viewEggProgressOther = viewEggProgressOther;
    this.viewEggTaskDetail = viewEggTaskDetail;
    this.viewEggTaskProgress = viewEggTaskProgress;
    this.viewGiftTaskDetail = viewGiftTaskDetail;
    this.viewGiftTaskProgress = viewGiftTaskProgress;
    this.viewKillInactive = viewKillInactive;
    this.viewKillLeading = viewKillLeading;
    this.viewKillLeadingProgress = viewKillLeadingProgress;
    this.viewOther = viewOther;
    this.viewPKCircleCountdown = viewPKCircleCountdown;
    this.viewPKStatus = viewPKStatus;
    this.viewTaskPreHint = viewTaskPreHint;
    this.viewVSProgress = viewVSProgress;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, a non-null root still
   * supplies layout parameters.
   */
  @NonNull
  public static ItemRoomStarPkIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRoomStarPkIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding produced by inflation, typed by the explicit generic argument; component
    // may be null.
    return ViewDataBinding.<ItemRoomStarPkIngBinding>inflateInternal(inflater, R.layout.item_room_star_pk_ing, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root carries no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemRoomStarPkIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRoomStarPkIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomStarPkIngBinding>inflateInternal(inflater, R.layout.item_room_star_pk_ing, null, false, component);
  }

  /**
   * view must be the root of an inflated item_room_star_pk_ing layout, because the layout id picks
   * which binding is built.
   */
  public static ItemRoomStarPkIngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRoomStarPkIngBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for exactly this layout id.
    return (ItemRoomStarPkIngBinding)bind(component, view, R.layout.item_room_star_pk_ing);
  }
}
