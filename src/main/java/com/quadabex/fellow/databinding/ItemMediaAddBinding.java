/*
 * Wraps the media-add item layout and exposes its delete icon, picture and video icon as final
 * ImageView fields. Creation goes through inflate for a new view tree of R.layout.item_media_add,
 * or through bind for one that already exists. The short overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ItemMediaAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView videoIcon;

  protected ItemMediaAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, ImageView ivPicture, ImageView videoIcon) {
    // No field is set before the base class receives the root view and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivPicture = ivPicture;
    this.videoIcon = videoIcon;
  }

  @NonNull
  public static ItemMediaAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new item is also added to root; otherwise root only lends its
    // layout params.
    return ViewDataBinding.<ItemMediaAddBinding>inflateInternal(inflater, R.layout.item_media_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMediaAddBinding>inflateInternal(inflater, R.layout.item_media_add, null, false, component);
  }

  public static ItemMediaAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result, so view must be
    // an item_media_add root.
    return (ItemMediaAddBinding)bind(component, view, R.layout.item_media_add);
  }
}
