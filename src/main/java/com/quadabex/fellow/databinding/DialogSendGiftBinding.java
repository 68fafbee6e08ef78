/*
 * Binds the dialog_send_gift layout and gives final references to its ten views, among them a
 * GiftsComboView, a RoundedImageView avatar, a seats RecyclerView and two LinearLayouts named
 * viewToGroup and viewToUser. Instances come only from the static inflate or bind methods. These
 * pass R.layout.dialog_send_gift to ViewDataBinding so the base class creates the concrete
 * subclass, which then calls the protected constructor with the views it found in the tree.
 * Because the fields are final, each binding stays tied to the one tree it was made from.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.live.views.GiftsComboView;

public abstract class DialogSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGiftAll;

  @NonNull
  public final Button btnProfile;

  @NonNull
  public final Button btnProfileAll;

  @NonNull
  public final GiftsComboView comboView;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final RecyclerView recyclerViewSeats;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final RelativeLayout viewProfileAll;

  @NonNull
  public final LinearLayout viewToGroup;

  @NonNull
  public final LinearLayout viewToUser;

  /**
   * Ten view arguments are stored in declaration order. btnProfile and btnProfileAll are both
   * Buttons, and viewToGroup and viewToUser are both LinearLayouts, so swapping either pair would
   * compile yet wire the wrong view.
   */
  protected DialogSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGiftAll, Button btnProfile, Button btnProfileAll, GiftsComboView comboView,
      RoundedImageView imgAvatar, RecyclerView recyclerViewSeats, TextView txtName,
      RelativeLayout viewProfileAll, LinearLayout viewToGroup, LinearLayout viewToUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGiftAll = btnGiftAll;
    this.btnProfile = btnProfile;
    this.btnProfileAll = btnProfileAll;
    this.comboView = comboView;
    this.imgAvatar = imgAvatar;
    this.recyclerViewSeats = recyclerViewSeats;
    this.txtName = txtName;
    this.viewProfileAll = viewProfileAll;
    this.viewToGroup = viewToGroup;
    this.viewToUser = viewToUser;
  }

  /**
   * Forwards the default component; give a parent so that the root's layout parameters are
   * resolved against it.
   */
  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendGiftBinding>inflateInternal(inflater, R.layout.dialog_send_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendGiftBinding>inflateInternal(inflater, R.layout.dialog_send_gift, null, false, component);
  }

  /**
   * Wraps an existing dialog_send_gift root view, using the default component.
   */
  public static DialogSendGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendGiftBinding)bind(component, view, R.layout.dialog_send_gift);
  }
}
