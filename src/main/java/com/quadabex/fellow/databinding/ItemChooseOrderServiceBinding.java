/*
 * Binds the item_choose_order_service layout and exposes a rounded logo image and text views for a
 * name and a price. The static inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, while bind wraps a view already inflated from that layout. The
 * overloads with no component argument fill in DataBindingUtil's default component.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ItemChooseOrderServiceBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  /**
   * The subclass passes the three views it found in the inflated layout. _localFieldCount goes to
   * the base, which uses it to size its list of watched fields.
   */
  protected ItemChooseOrderServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgLogo, TextView txtName, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  @NonNull
  public static ItemChooseOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated view takes layout params from it, and attachToRoot decides
    // whether the view is also added.
    return ViewDataBinding.<ItemChooseOrderServiceBinding>inflateInternal(inflater, R.layout.item_choose_order_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached.
    return ViewDataBinding.<ItemChooseOrderServiceBinding>inflateInternal(inflater, R.layout.item_choose_order_service, null, false, component);
  }

  public static ItemChooseOrderServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseOrderServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding to this class.
    return (ItemChooseOrderServiceBinding)bind(component, view, R.layout.item_choose_order_service);
  }
}
