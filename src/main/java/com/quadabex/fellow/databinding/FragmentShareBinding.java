/*
 * Holds typed references to the views of the fragment_share layout: a cancel Button, a WrapLayout
 * container and nine TextView fields. Callers get an instance only through the static inflate and
 * bind factories, which pass R.layout.fragment_share to ViewDataBinding. A subclass that has
 * mapped the view tree fills the final fields through the protected constructor. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so every path ends in one of the
 * component-taking methods.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.am.widget.wraplayout.WrapLayout;
import com.quadabex.fellow.R;

/**
 * The fields are final and set once in the constructor, so a binding stays tied to the single view
 * tree it was created from.
 */
public abstract class FragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final WrapLayout shareItemsLayout;

  @NonNull
  public final TextView tvShareCopyLink;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvSharePost;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareQrCode;

  @NonNull
  public final TextView tvShareQzone;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWeibo;

  @NonNull
  public final TextView tvShareWxcircle;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The views must
   * arrive in this parameter order, because each one is stored directly into the field of the same
   * name.
   */
  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, WrapLayout shareItemsLayout, TextView tvShareCopyLink,
      TextView tvShareFriend, TextView tvSharePost, TextView tvShareQq, TextView tvShareQrCode,
      TextView tvShareQzone, TextView tvShareWechat, TextView tvShareWeibo,
      TextView tvShareWxcircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.shareItemsLayout = shareItemsLayout;
    this.tvShareCopyLink = tvShareCopyLink;
    this.tvShareFriend = tvShareFriend;
    this.tvSharePost = tvSharePost;
    this.tvShareQq = tvShareQq;
    this.tvShareQrCode = tvShareQrCode;
    this.tvShareQzone = tvShareQzone;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWeibo = tvShareWeibo;
    this.tvShareWxcircle = tvShareWxcircle;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component on each call, so a later DataBindingUtil.setDefaultComponent
    // call changes what this overload passes on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated root is returned
    // detached. With true, the inflated root is also added to root.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root has no parent layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  public static FragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree instead of inflating one. The view should be the root of a
    // fragment_share layout, because this layout id picks the binding class that is built.
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
