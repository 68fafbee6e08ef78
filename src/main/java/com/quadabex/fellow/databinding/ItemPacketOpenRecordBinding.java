/*
 * Holds the seven views of the item_packet_open_record layout: an avatar, a "best" badge image, a
 * gift image, and text for name, description, gain and gift count. A caller either inflates the
 * layout or binds an existing view, and both routes go through ViewDataBinding using
 * R.layout.item_packet_open_record. That call creates the concrete subclass and gives the views to
 * the protected constructor. Because the fields are final and marked @NonNull, every id must exist
 * in the layout; otherwise the binding cannot be built.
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

/**
 * Abstract; obtain instances only from inflate or bind.
 */
public abstract class ItemPacketOpenRecordBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  /**
   * imgBest is a distinct ImageView from imgGift, so one row can show the badge and the gift at
   * the same time.
   */
  @NonNull
  public final ImageView imgBest;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvName;

  /**
   * Separate from tvGain, so the gift count and the gained amount are set on different TextViews.
   */
  @NonNull
  public final TextView txtResultGiftCount;

  /**
   * The four TextViews arrive in sequence, tvDesc, tvGain, tvName and then txtResultGiftCount, so
   * a subclass passing them out of order would compile but fill the wrong labels.
   */
  protected ItemPacketOpenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, ImageView imgBest, ImageView imgGift, TextView tvDesc,
      TextView tvGain, TextView tvName, TextView txtResultGiftCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgBest = imgBest;
    this.imgGift = imgGift;
    this.tvDesc = tvDesc;
    this.tvGain = tvGain;
    this.tvName = tvName;
    this.txtResultGiftCount = txtResultGiftCount;
  }

  /**
   * Inflates against the given parent so layout parameters resolve, and attaches the view to it
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemPacketOpenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPacketOpenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPacketOpenRecordBinding>inflateInternal(inflater, R.layout.item_packet_open_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller owns the detached root and must add it to a
   * container.
   */
  @NonNull
  public static ItemPacketOpenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPacketOpenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPacketOpenRecordBinding>inflateInternal(inflater, R.layout.item_packet_open_record, null, false, component);
  }

  /**
   * Binds an existing view with the default component; the two-argument form casts the result and
   * expects a view from item_packet_open_record.
   */
  public static ItemPacketOpenRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPacketOpenRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPacketOpenRecordBinding)bind(component, view, R.layout.item_packet_open_record);
  }
}
