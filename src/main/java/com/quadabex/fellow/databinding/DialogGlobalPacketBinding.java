/*
 * Gives typed access to the seven views of the dialog_global_packet layout: text buttons, a
 * message text view, a SwitchCompat toggle, a status text and two LinearLayout groups. The inflate
 * and bind factories all delegate to the deprecated overloads that take the component as Object.
 * Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_global_packet and return the binding subclass the library creates. The views are
 * final fields set once in the constructor, so one binding instance always refers to one view
 * tree.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DialogGlobalPacketBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView editMessage;

  @NonNull
  public final SwitchCompat switchFamily;

  @NonNull
  public final TextView txtReviewStatus;

  @NonNull
  public final LinearLayout viewGifts;

  @NonNull
  public final LinearLayout viewMessage;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout. A
   * subclass must pass each view to the parameter of the same name, because the types alone cannot
   * tell the five TextViews apart. _localFieldCount is forwarded untouched to the base class.
   */
  protected DialogGlobalPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, TextView btnSubmit, TextView editMessage, SwitchCompat switchFamily,
      TextView txtReviewStatus, LinearLayout viewGifts, LinearLayout viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.editMessage = editMessage;
    this.switchFamily = switchFamily;
    this.txtReviewStatus = txtReviewStatus;
    this.viewGifts = viewGifts;
    this.viewMessage = viewMessage;
  }

  /**
   * Fills in DataBindingUtil's default component, which stays null unless one was registered. If
   * attachToRoot is false, the view is not added to root, and root is used only for layout
   * parameters.
   */
  @NonNull
  public static DialogGlobalPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGlobalPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGlobalPacketBinding>inflateInternal(inflater, R.layout.dialog_global_packet, root, attachToRoot, component);
  }

  /**
   * The resulting tree has no parent. The caller is responsible for placing binding.getRoot()
   * somewhere before it can be shown.
   */
  @NonNull
  public static DialogGlobalPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGlobalPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGlobalPacketBinding>inflateInternal(inflater, R.layout.dialog_global_packet, null, false, component);
  }

  /**
   * Use this when the layout was inflated some other way, for example by a dialog's own
   * setContentView, and only the view references are needed.
   */
  public static DialogGlobalPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogGlobalPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only when view is the root of a tree inflated from dialog_global_packet.
    return (DialogGlobalPacketBinding)bind(component, view, R.layout.dialog_global_packet);
  }
}
