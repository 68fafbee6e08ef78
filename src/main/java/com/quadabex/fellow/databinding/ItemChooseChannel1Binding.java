/*
 * Binds the item_choose_channel1 layout and exposes its channel image and channel name text as
 * final fields. The inflate overloads hand this layout id to ViewDataBinding.inflateInternal, and
 * bind wraps an existing view. The overloads without a component argument use DataBindingUtil's
 * default component, while the deprecated ones accept it explicitly.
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

public abstract class ItemChooseChannel1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChannelAvatar;

  @NonNull
  public final TextView tvChannelName;

  /**
   * Subclasses call this with both views already found in the inflated layout.
   */
  protected ItemChooseChannel1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChannelAvatar, TextView tvChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChannelAvatar = ivChannelAvatar;
    this.tvChannelName = tvChannelName;
  }

  @NonNull
  public static ItemChooseChannel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseChannel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_choose_channel1, not item_choose_channel. The two layouts have separate
    // binding classes.
    return ViewDataBinding.<ItemChooseChannel1Binding>inflateInternal(inflater, R.layout.item_choose_channel1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseChannel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseChannel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<ItemChooseChannel1Binding>inflateInternal(inflater, R.layout.item_choose_channel1, null, false, component);
  }

  public static ItemChooseChannel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseChannel1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding to this layout's type.
    return (ItemChooseChannel1Binding)bind(component, view, R.layout.item_choose_channel1);
  }
}
