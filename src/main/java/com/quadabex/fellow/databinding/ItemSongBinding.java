/*
 * Gives typed access to the seven views of the item_song layout. These include the app's own
 * CircleProgressBar next to plain images and texts. The inflate overloads create the view tree and
 * its binding together, and bind wraps a tree that already exists. The overloads without a
 * component argument forward to the component-taking versions, supplying DataBindingUtil's default
 * component. All fields are final and are filled once, through the protected constructor, by the
 * concrete subclass that located the views.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.CircleProgressBar;

public abstract class ItemSongBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAlbumArt;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final CircleProgressBar progressCircular;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSongSinger;

  @NonNull
  public final TextView tvSongTitle;

  /**
   * The parameter order must line up with the assignments below. The two ImageViews and the three
   * TextViews share types, so a mix-up would still compile.
   */
  protected ItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAlbumArt, ImageView ivPlayStatus, ImageView ivStatus,
      CircleProgressBar progressCircular, TextView tvDuration, TextView tvSongSinger,
      TextView tvSongTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumArt = ivAlbumArt;
    this.ivPlayStatus = ivPlayStatus;
    this.ivStatus = ivStatus;
    this.progressCircular = progressCircular;
    this.tvDuration = tvDuration;
    this.tvSongSinger = tvSongSinger;
    this.tvSongTitle = tvSongTitle;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the item's root. attachToRoot decides whether
    // the view is also added to that parent.
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view starts with no parent-derived layout parameters.
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, null, false, component);
  }

  public static ItemSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_song, otherwise the cast to ItemSongBinding fails at runtime.
    return (ItemSongBinding)bind(component, view, R.layout.item_song);
  }
}
