/*
 * Holds typed references to the views of the layout_stream_create_packet layout, which offers
 * message, gift, coin and count inputs, a family switch and a create button, and supplies the
 * static entry points that produce a concrete binding. Every inflate overload ends in
 * inflateInternal with this layout id, and both bind overloads end in the library bind with the
 * same id. When the caller gives no component, the one from DataBindingUtil.getDefaultComponent is
 * used. All view fields are final and set once in the constructor, so callers read them directly
 * instead of looking views up by id.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.live.views.GiftsPickerView;

public abstract class LayoutStreamCreatePacketBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final TextView editCoin;

  @NonNull
  public final TextView editCount;

  @NonNull
  public final TextView editMessage;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLuck;

  @NonNull
  public final ImageView imgSelectGift;

  @NonNull
  public final LinearLayout layoutCoin;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final LinearLayout layoutGiftRemain;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutTasks;

  /**
   * The layout root: the concrete class fills this from slot 0 of its mapped array, not from the
   * id table.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat switchFamily;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvCoinType;

  @NonNull
  public final TextView tvGiftBalanceTip;

  @NonNull
  public final TextView tvSelectGift;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txtCoinUnit;

  @NonNull
  public final TextView txtCoinUnit2;

  @NonNull
  public final GiftsPickerView viewGiftPicker;

  /**
   * Parameters follow the field order, and the concrete class passes its mapped views in exactly
   * this order, so adding or reordering a parameter means changing that call too. _localFieldCount
   * is the number of observable fields the binding tracks; the concrete class passes 0.
   */
  protected LayoutStreamCreatePacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCreate, TextView editCoin, TextView editCount,
      TextView editMessage, ImageView imgArrow, ImageView imgLuck, ImageView imgSelectGift,
      LinearLayout layoutCoin, LinearLayout layoutCount, LinearLayout layoutGift,
      LinearLayout layoutGiftRemain, LinearLayout layoutMessage, LinearLayout layoutTasks,
      ScrollView scrollView, SwitchCompat switchFamily, TextView tvCoinTitle, TextView tvCoinType,
      TextView tvGiftBalanceTip, TextView tvSelectGift, TextView tvTip, TextView tvTotal,
      TextView txtCoinUnit, TextView txtCoinUnit2, GiftsPickerView viewGiftPicker) {
    // Java requires super first; the base class keeps the root view and component before any field
    // here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.editCoin = editCoin;
    this.editCount = editCount;
    this.editMessage = editMessage;
    this.imgArrow = imgArrow;
    this.imgLuck = imgLuck;
    this.imgSelectGift = imgSelectGift;
    this.layoutCoin = layoutCoin;
    this.layoutCount = layoutCount;
    this.layoutGift = layoutGift;
    this.layoutGiftRemain = layoutGiftRemain;
    this.layoutMessage = layoutMessage;
    this.layoutTasks = layoutTasks;
    this.scrollView = scrollView;
    this.switchFamily = switchFamily;
    this.tvCoinTitle = tvCoinTitle;
    this.tvCoinType = tvCoinType;
    this.tvGiftBalanceTip = tvGiftBalanceTip;
    this.tvSelectGift = tvSelectGift;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
    this.txtCoinUnit = txtCoinUnit;
    this.txtCoinUnit2 = txtCoinUnit2;
    this.viewGiftPicker = viewGiftPicker;
  }

  /**
   * Uses the default component and inflates with no parent, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static LayoutStreamCreatePacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutStreamCreatePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the XML layout params of the root are not
    // resolved against any container, and nothing is attached.
    return ViewDataBinding.<LayoutStreamCreatePacketBinding>inflateInternal(inflater, R.layout.layout_stream_create_packet, null, false, bindingComponent);
  }

  /**
   * Inflates against root so the root element's layout params are built for that parent;
   * attachment happens only if attachToRoot is true.
   */
  @NonNull
  public static LayoutStreamCreatePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutStreamCreatePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true the inflated tree is added to root, but the returned binding still
    // refers to the inflated layout's own root, not to root.
    return ViewDataBinding.<LayoutStreamCreatePacketBinding>inflateInternal(inflater, R.layout.layout_stream_create_packet, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from this layout; binds with the default component.
   */
  @NonNull
  public static LayoutStreamCreatePacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutStreamCreatePacketBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library resolves the binding by this layout id, and the cast assumes it returns this
    // binding type for the id.
    return (LayoutStreamCreatePacketBinding)bind(bindingComponent, view, R.layout.layout_stream_create_packet);
  }
}
