/*
 * Holds typed references to the two text views of the item_choose_room layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory without a component argument fetches DataBindingUtil's default component and forwards it
 * to the overload that takes one, so every path ends in ViewDataBinding.inflateInternal or bind.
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

import com.quadabex.fellow.R;

@SuppressWarnings("unchecked")
public abstract class ItemChooseRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtLiving;

  /**
   * Subclasses supply the views they have already found in the layout, and this constructor only
   * stores them, so the fields are set once and never reassigned.
   */
  protected ItemChooseRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txt, TextView txtLiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txt = txt;
    this.txtLiving = txtLiving;
  }

  @NonNull
  public static ItemChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseRoomBinding>inflateInternal(inflater, R.layout.item_choose_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root comes back detached and
    // is not added to any view group.
    return ViewDataBinding.<ItemChooseRoomBinding>inflateInternal(inflater, R.layout.item_choose_room, null, false, component);
  }

  public static ItemChooseRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseRoomBinding)bind(component, view, R.layout.item_choose_room);
  }
}
