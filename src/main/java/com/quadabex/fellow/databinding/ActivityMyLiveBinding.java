/*
 * Gives typed access to the views of the activity_my_live layout: a back button, a rounded avatar,
 * text labels and two LinearLayout containers. Static factories inflate that layout or wrap an
 * already inflated root view. All of them end in ViewDataBinding.inflateInternal or bind with
 * activity_my_live, which build the layout-specific subclass that passes the views to the
 * protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

/**
 * Abstract: callers get the subclass from the factories and use only these final fields.
 */
public abstract class ActivityMyLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * imgAvatar is a RoundedImageView from the roundedimageview library, not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtFav;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTodayFans;

  @NonNull
  public final TextView txtTodayFav;

  @NonNull
  public final TextView txtTodayView;

  @NonNull
  public final TextView txtTotalView;

  @NonNull
  public final LinearLayout viewRank;

  @NonNull
  public final LinearLayout viewUser;

  /**
   * Positional: the subclass passes views in exactly this order. Eight TextView parameters sit
   * together, so a misordered argument still compiles but wires the wrong label.
   */
  protected ActivityMyLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RoundedImageView imgAvatar, TextView txtDuration, TextView txtFav,
      TextView txtLevel, TextView txtName, TextView txtTodayFans, TextView txtTodayFav,
      TextView txtTodayView, TextView txtTotalView, LinearLayout viewRank, LinearLayout viewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgAvatar = imgAvatar;
    this.txtDuration = txtDuration;
    this.txtFav = txtFav;
    this.txtLevel = txtLevel;
    this.txtName = txtName;
    this.txtTodayFans = txtTodayFans;
    this.txtTodayFav = txtTodayFav;
    this.txtTodayView = txtTodayView;
    this.txtTotalView = txtTotalView;
    this.viewRank = viewRank;
    this.viewUser = viewUser;
  }

  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityMyLiveBinding>inflateInternal(inflater, R.layout.activity_my_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached, with no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityMyLiveBinding>inflateInternal(inflater, R.layout.activity_my_live, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static ActivityMyLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_my_live.
    return (ActivityMyLiveBinding)bind(component, view, R.layout.activity_my_live);
  }
}
