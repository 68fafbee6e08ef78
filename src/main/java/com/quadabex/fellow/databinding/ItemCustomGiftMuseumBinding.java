/*
 * Holds the five views of the item_custom_gift_museum layout: a bottom background image, a gift
 * image, the llGift LinearLayout, and texts for the gift and a user name. A caller either inflates
 * the layout through an inflate overload or wraps an already-inflated view with bind. The
 * non-deprecated overloads only add DataBindingUtil's default component and delegate. All fields
 * are final and are assigned once in the protected constructor, after the base class has stored
 * the component and root.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ItemCustomGiftMuseumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCustomBgBottom;

  @NonNull
  public final ImageView imgCustomGift;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView txtCustomGift;

  @NonNull
  public final TextView txtCustomUsername;

  protected ItemCustomGiftMuseumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCustomBgBottom, ImageView imgCustomGift,
      LinearLayout llGift, TextView txtCustomGift, TextView txtCustomUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCustomBgBottom = imgCustomBgBottom;
    this.imgCustomGift = imgCustomGift;
    this.llGift = llGift;
    this.txtCustomGift = txtCustomGift;
    this.txtCustomUsername = txtCustomUsername;
  }

  @NonNull
  public static ItemCustomGiftMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null, and in that case attachToRoot has no
    // parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomGiftMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomGiftMuseumBinding>inflateInternal(inflater, R.layout.item_custom_gift_museum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomGiftMuseumBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomGiftMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is the only thing that ties this binding to item_custom_gift_museum.
    return ViewDataBinding.<ItemCustomGiftMuseumBinding>inflateInternal(inflater, R.layout.item_custom_gift_museum, null, false, component);
  }

  public static ItemCustomGiftMuseumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomGiftMuseumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to item_custom_gift_museum.
    return (ItemCustomGiftMuseumBinding)bind(component, view, R.layout.item_custom_gift_museum);
  }
}
