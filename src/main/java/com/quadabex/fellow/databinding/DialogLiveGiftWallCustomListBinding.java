/*
 * Declares typed fields for the 14 views of the dialog_live_gift_wall_custom_list layout, together
 * with the static inflate and bind methods that create a binding. The views include a ScrollView,
 * a ProgressBar, a RoundedImageView and several LinearLayout sections. All inflate overloads route
 * to ViewDataBinding.inflateInternal with this layout id, and bind attaches to a tree that already
 * exists. When the component is left out, DataBindingUtil.getDefaultComponent() supplies it.
 * Fields are final, so the view references stay fixed for the life of the binding.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class DialogLiveGiftWallCustomListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnMuseum;

  @NonNull
  public final RoundedImageView imgUserAvatar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView txtCustomCount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserNickname;

  @NonNull
  public final RelativeLayout viewBg;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewList;

  @NonNull
  public final LinearLayout viewUserInfo;

  /**
   * Declared as plain View, so only the base View methods are available on it.
   */
  @NonNull
  public final View viewUserLine;

  /**
   * A subclass supplies the 14 views in this parameter order, and each one is assigned unchanged.
   * Several neighbouring parameters share a type, such as viewEmpty, viewList and viewUserInfo, so
   * an argument in the wrong order would still compile.
   */
  protected DialogLiveGiftWallCustomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnMuseum, RoundedImageView imgUserAvatar,
      ProgressBar loading, ScrollView scrollView, RelativeLayout topBar, TextView txtCustomCount,
      TextView txtTitle, TextView txtUserNickname, RelativeLayout viewBg, LinearLayout viewEmpty,
      LinearLayout viewList, LinearLayout viewUserInfo, View viewUserLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMuseum = btnMuseum;
    this.imgUserAvatar = imgUserAvatar;
    this.loading = loading;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.txtCustomCount = txtCustomCount;
    this.txtTitle = txtTitle;
    this.txtUserNickname = txtUserNickname;
    this.viewBg = viewBg;
    this.viewEmpty = viewEmpty;
    this.viewList = viewList;
    this.viewUserInfo = viewUserInfo;
    this.viewUserLine = viewUserLine;
  }

  @NonNull
  public static DialogLiveGiftWallCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftWallCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and returns the binding tied to the
    // resulting root view.
    return ViewDataBinding.<DialogLiveGiftWallCustomListBinding>inflateInternal(inflater, R.layout.dialog_live_gift_wall_custom_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveGiftWallCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftWallCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view to a
    // container.
    return ViewDataBinding.<DialogLiveGiftWallCustomListBinding>inflateInternal(inflater, R.layout.dialog_live_gift_wall_custom_list, null, false, component);
  }

  public static DialogLiveGiftWallCustomListBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveGiftWallCustomListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a tree from dialog_live_gift_wall_custom_list can be bound here. The superclass result
    // is cast to this class.
    return (DialogLiveGiftWallCustomListBinding)bind(component, view, R.layout.dialog_live_gift_wall_custom_list);
  }
}
