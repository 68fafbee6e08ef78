/*
 * Exposes the eight views of the fragment_conversation layout: a title, buttons for clearing
 * messages and for groups, a group row with an unread marker, a network-status line, the
 * conversation list and its empty text. Construction is left to FragmentConversationBindingImpl,
 * which locates each view in the inflated tree and passes them to the constructor in parameter
 * order. The static methods only choose the inflater, parent and component before calling the
 * library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearMessage;

  @NonNull
  public final ImageView btnGroup;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View groupUnread;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNetStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are in alphabetical field order, not layout order. The subclass must pass each view
   * at its matching position, because several share the TextView or ImageView type and a swap
   * would still compile.
   */
  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClearMessage, ImageView btnGroup, View groupUnread, RecyclerView recyclerView,
      RelativeLayout rlGroup, TextView tvEmpty, TextView tvNetStatus, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearMessage = btnClearMessage;
    this.btnGroup = btnGroup;
    this.groupUnread = groupUnread;
    this.recyclerView = recyclerView;
    this.rlGroup = rlGroup;
    this.tvEmpty = tvEmpty;
    this.tvNetStatus = tvNetStatus;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
