/*
 * Holds typed references to the six views of the dialog_live_gift_wall_active layout and the
 * static entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view tree that has already
 * been inflated. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, so callers read views from them and do not need findViewById.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DialogLiveGiftWallActiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView txtBottomTip;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RelativeLayout viewBg;

  /**
   * Only a subclass can call this. It passes in views already found in the inflated tree, and each
   * one is stored exactly as given. The superclass keeps the component, the root and the count of
   * observed fields.
   */
  protected DialogLiveGiftWallActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FrameLayout fragmentContainer, RelativeLayout topBar, TextView txtBottomTip,
      TextView txtTitle, RelativeLayout viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.fragmentContainer = fragmentContainer;
    this.topBar = topBar;
    this.txtBottomTip = txtBottomTip;
    this.txtTitle = txtTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DialogLiveGiftWallActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged. When attachToRoot is true, the inflated
    // tree is added to root before it is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftWallActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveGiftWallActiveBinding>inflateInternal(inflater, R.layout.dialog_live_gift_wall_active, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveGiftWallActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftWallActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<DialogLiveGiftWallActiveBinding>inflateInternal(inflater, R.layout.dialog_live_gift_wall_active, null, false, component);
  }

  public static DialogLiveGiftWallActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveGiftWallActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout. The result of the superclass bind is cast to this
    // type.
    return (DialogLiveGiftWallActiveBinding)bind(component, view, R.layout.dialog_live_gift_wall_active);
  }
}
