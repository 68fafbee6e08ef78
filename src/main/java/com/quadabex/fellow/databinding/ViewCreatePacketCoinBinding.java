/*
 * Holds typed references to the views of the view_create_packet_coin layout, which has name and
 * avatar views plus coin, money, gift, count and message inputs. Unlike
 * layout_stream_create_packet, the coin, count and message fields here are EditText, and there is
 * also a money input. The root view has no public field. Every static inflate overload ends in
 * inflateInternal with this layout id, and both bind overloads end in the library bind with that
 * id, using the default component when none is given. Fields are final and set once in the
 * constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.live.views.GiftsPickerView;

public abstract class ViewCreatePacketCoinBinding extends ViewDataBinding {
  /**
   * The first child slot the concrete class maps; it is not the root, which is a ScrollView kept
   * privately there.
   */
  @NonNull
  public final LinearLayout createContainer;

  /**
   * EditText here, unlike the TextView of the same name in the stream packet binding, so code
   * moving between the two must use the matching type.
   */
  @NonNull
  public final EditText editCoin;

  @NonNull
  public final EditText editCount;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final ImageView imgArrow;

  /**
   * A RoundedImageView rather than a plain ImageView, so code that sets the avatar gets that
   * class's methods.
   */
  @NonNull
  public final RoundedImageView imgAvatar;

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
  public final LinearLayout layoutMoney;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectGift;

  @NonNull
  public final TextView txtCoinUnit;

  @NonNull
  public final TextView txtRedBagCount;

  @NonNull
  public final GiftsPickerView viewGiftPicker;

  /**
   * Parameters follow the field order, and the concrete class passes its mapped views in exactly
   * this order; a reordered parameter must be matched there. _localFieldCount is the number of
   * observable fields tracked; the concrete class passes 0.
   */
  protected ViewCreatePacketCoinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout createContainer, EditText editCoin, EditText editCount,
      EditText editMessage, EditText editMoney, ImageView imgArrow, RoundedImageView imgAvatar,
      ImageView imgSelectGift, LinearLayout layoutCoin, LinearLayout layoutCount,
      LinearLayout layoutGift, LinearLayout layoutGiftRemain, LinearLayout layoutMoney,
      TextView tvCoinTitle, TextView tvMoneyTitle, TextView tvName, TextView tvSelectGift,
      TextView txtCoinUnit, TextView txtRedBagCount, GiftsPickerView viewGiftPicker) {
    // Runs first, as Java requires; the base class keeps the root and component before the fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.createContainer = createContainer;
    this.editCoin = editCoin;
    this.editCount = editCount;
    this.editMessage = editMessage;
    this.editMoney = editMoney;
    this.imgArrow = imgArrow;
    this.imgAvatar = imgAvatar;
    this.imgSelectGift = imgSelectGift;
    this.layoutCoin = layoutCoin;
    this.layoutCount = layoutCount;
    this.layoutGift = layoutGift;
    this.layoutGiftRemain = layoutGiftRemain;
    this.layoutMoney = layoutMoney;
    this.tvCoinTitle = tvCoinTitle;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvName = tvName;
    this.tvSelectGift = tvSelectGift;
    this.txtCoinUnit = txtCoinUnit;
    this.txtRedBagCount = txtRedBagCount;
    this.viewGiftPicker = viewGiftPicker;
  }

  @NonNull
  public static ViewCreatePacketCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent; the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewCreatePacketCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root's XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<ViewCreatePacketCoinBinding>inflateInternal(inflater, R.layout.view_create_packet_coin, null, false, bindingComponent);
  }

  @NonNull
  public static ViewCreatePacketCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewCreatePacketCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true the tree is added to root; the returned binding still refers to the
    // inflated layout's own root.
    return ViewDataBinding.<ViewCreatePacketCoinBinding>inflateInternal(inflater, R.layout.view_create_packet_coin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewCreatePacketCoinBinding bind(@NonNull View view) {
    // For a view already inflated from view_create_packet_coin; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewCreatePacketCoinBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the library returns this binding type for this layout id.
    return (ViewCreatePacketCoinBinding)bind(bindingComponent, view, R.layout.view_create_packet_coin);
  }
}
