/*
 * Provides typed access to the six Button views of the dialog_live_admin_more layout, together
 * with the usual inflate and bind factories. Every public factory forwards DataBindingUtil's
 * default component to a deprecated Object-component overload. That overload calls
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_live_admin_more. Because the
 * class is abstract, a subclass created by the library supplies the buttons through the protected
 * constructor, and they stay fixed for the binding's lifetime.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DialogLiveAdminMoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdmin;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnChatPic;

  @NonNull
  public final Button btnMute;

  @NonNull
  public final Button btnOpenMic;

  @NonNull
  public final Button btnSet;

  /**
   * All six parameters have the same type, Button, and they follow the alphabetical order of the
   * field names. Passing them in any other order would compile without error but wire the wrong
   * buttons to the fields.
   */
  protected DialogLiveAdminMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdmin, Button btnChat, Button btnChatPic, Button btnMute, Button btnOpenMic,
      Button btnSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdmin = btnAdmin;
    this.btnChat = btnChat;
    this.btnChatPic = btnChatPic;
    this.btnMute = btnMute;
    this.btnOpenMic = btnOpenMic;
    this.btnSet = btnSet;
  }

  /**
   * The default component is null unless one was registered with DataBindingUtil. attachToRoot
   * chooses between adding the tree to root and only taking layout parameters from it.
   */
  @NonNull
  public static DialogLiveAdminMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLiveAdminMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveAdminMoreBinding>inflateInternal(inflater, R.layout.dialog_live_admin_more, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. Placing the root view is left to the caller.
   */
  @NonNull
  public static DialogLiveAdminMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLiveAdminMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveAdminMoreBinding>inflateInternal(inflater, R.layout.dialog_live_admin_more, null, false, component);
  }

  /**
   * Binds a tree already inflated from dialog_live_admin_more, using the default component.
   */
  public static DialogLiveAdminMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogLiveAdminMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a dialog_live_admin_more tree.
    return (DialogLiveAdminMoreBinding)bind(component, view, R.layout.dialog_live_admin_more);
  }
}
