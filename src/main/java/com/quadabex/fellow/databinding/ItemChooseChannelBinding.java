/*
 * Binds the item_choose_channel layout and holds its logo image and channel name text. It mirrors
 * the item_choose_channel1 binding but names the image ivLogo. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * that layout. DataBindingUtil's default component is used when none is given.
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

import com.quadabex.fellow.R;

public abstract class ItemChooseChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvChannelName;

  /**
   * The subclass passes in both views after locating them, and they stay fixed for the life of the
   * binding.
   */
  protected ItemChooseChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvChannelName = tvChannelName;
  }

  @NonNull
  public static ItemChooseChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has nothing to attach to.
    return ViewDataBinding.<ItemChooseChannelBinding>inflateInternal(inflater, R.layout.item_choose_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and has no parent layout params.
    return ViewDataBinding.<ItemChooseChannelBinding>inflateInternal(inflater, R.layout.item_choose_channel, null, false, component);
  }

  public static ItemChooseChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this layout's binding type.
    return (ItemChooseChannelBinding)bind(component, view, R.layout.item_choose_channel);
  }
}
