/*
 * Binds the item_chat_service layout and gives typed access to two buttons, an image, two text
 * views, a LinearLayout container and a ChatServiceStatusListView. The static inflate overloads
 * pass this layout id to ViewDataBinding.inflateInternal, and bind wraps a view already inflated
 * from it. The overloads that omit a component pass DataBindingUtil's default one, so callers
 * normally need only the inflater or the view. Field values come from the subclass constructor and
 * never change.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.msg.view.ChatServiceStatusListView;

public abstract class ItemChatServiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final LinearLayout viewService;

  @NonNull
  public final ChatServiceStatusListView viewStatusList;

  /**
   * The arguments arrive in alphabetical field order, not layout order, so the subclass must pass
   * each view to its matching parameter.
   */
  protected ItemChatServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft, Button btnRight, ImageView imgService, TextView txtCreateTime,
      TextView txtService, LinearLayout viewService, ChatServiceStatusListView viewStatusList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imgService = imgService;
    this.txtCreateTime = txtCreateTime;
    this.txtService = txtService;
    this.viewService = viewService;
    this.viewStatusList = viewStatusList;
  }

  @NonNull
  public static ItemChatServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root gives the row layout params from its parent, even when attachToRoot is false.
    return ViewDataBinding.<ItemChatServiceBinding>inflateInternal(inflater, R.layout.item_chat_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater drops the layout params on the layout's root, and the caller
    // must attach the view itself.
    return ViewDataBinding.<ItemChatServiceBinding>inflateInternal(inflater, R.layout.item_chat_service, null, false, component);
  }

  public static ItemChatServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base to this layout's type.
    return (ItemChatServiceBinding)bind(component, view, R.layout.item_chat_service);
  }
}
