/*
 * Exposes the container, two images and two labels of the lucky-compose item as final fields of
 * one binding object. Instances come from inflate, which creates the hierarchy of
 * R.layout.item_lucky_compose, or from bind, which attaches to an existing root view of that
 * layout. Every non-deprecated overload routes through a deprecated one with DataBindingUtil's
 * default component. Both paths end in ViewDataBinding's inflateInternal or bind.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ItemLuckyComposeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgCanCompose;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView txtGiftName;

  @NonNull
  public final TextView txtGiftType;

  protected ItemLuckyComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView imgCanCompose, ImageView imgGift, TextView txtGiftName,
      TextView txtGiftType) {
    // The views are assigned after super returns and never change, so callers can keep references
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgCanCompose = imgCanCompose;
    this.imgGift = imgGift;
    this.txtGiftName = txtGiftName;
    this.txtGiftType = txtGiftType;
  }

  @NonNull
  public static ItemLuckyComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLuckyComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies the layout params for the new root even when attachToRoot is false.
    return ViewDataBinding.<ItemLuckyComposeBinding>inflateInternal(inflater, R.layout.item_lucky_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLuckyComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLuckyComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLuckyComposeBinding>inflateInternal(inflater, R.layout.item_lucky_compose, null, false, component);
  }

  public static ItemLuckyComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLuckyComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding is an ItemLuckyComposeBinding, that is, one
    // inflated from this layout.
    return (ItemLuckyComposeBinding)bind(component, view, R.layout.item_lucky_compose);
  }
}
