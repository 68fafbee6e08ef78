/*
 * Holds typed references to the four views of the item_active_gift_item layout (a rounded image,
 * an image and two text views) and offers static factories that create the binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and the shorter ones fill
 * in DataBindingUtil's default component. bind wraps a view that is already inflated. The concrete
 * subclass fills the final fields through the protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ItemActiveGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivActiveUser;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Receives the views the subclass has already located and keeps them. _localFieldCount is passed
   * up so the base can size its table of watched fields.
   */
  protected ItemActiveGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivActiveUser, ImageView ivThumb, TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActiveUser = ivActiveUser;
    this.ivThumb = ivThumb;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemActiveGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ItemActiveGiftItemBinding>inflateInternal(inflater, R.layout.item_active_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view comes back detached and the caller must add it.
    return ViewDataBinding.<ItemActiveGiftItemBinding>inflateInternal(inflater, R.layout.item_active_gift_item, null, false, component);
  }

  public static ItemActiveGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns a general ViewDataBinding for the layout id, so the cast narrows it to this
    // class.
    return (ItemActiveGiftItemBinding)bind(component, view, R.layout.item_active_gift_item);
  }
}
