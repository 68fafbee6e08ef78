/*
 * Exposes the six views of the dialog_live_gift_wall_all_custom layout as final fields. These
 * include a ProgressBar and a SimpleGridView alongside the top bar, back button and title. The
 * static inflate and bind methods are the only ways to get an instance. Every inflate path reaches
 * ViewDataBinding.inflateInternal with this layout id, and bind adopts a tree that is already
 * inflated. The overloads that omit the component use DataBindingUtil.getDefaultComponent().
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.SimpleGridView;

public abstract class DialogLiveGiftWallAllCustomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RelativeLayout viewBg;

  @NonNull
  public final SimpleGridView viewGiftGrid;

  /**
   * The views arrive already located by the subclass and are assigned unchanged. The fields are
   * final, so they cannot be replaced after construction.
   */
  protected DialogLiveGiftWallAllCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ProgressBar loading, RelativeLayout topBar,
      TextView txtTitle, RelativeLayout viewBg, SimpleGridView viewGiftGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.loading = loading;
    this.topBar = topBar;
    this.txtTitle = txtTitle;
    this.viewBg = viewBg;
    this.viewGiftGrid = viewGiftGrid;
  }

  @NonNull
  public static DialogLiveGiftWallAllCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. The root and attach flag
    // keep the same meaning they have for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftWallAllCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveGiftWallAllCustomBinding>inflateInternal(inflater, R.layout.dialog_live_gift_wall_all_custom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveGiftWallAllCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftWallAllCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root view still has to be
    // placed in a container by the caller.
    return ViewDataBinding.<DialogLiveGiftWallAllCustomBinding>inflateInternal(inflater, R.layout.dialog_live_gift_wall_all_custom, null, false, component);
  }

  public static DialogLiveGiftWallAllCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveGiftWallAllCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view tree built from dialog_live_gift_wall_all_custom. The generic result is
    // cast to this class.
    return (DialogLiveGiftWallAllCustomBinding)bind(component, view, R.layout.dialog_live_gift_wall_all_custom);
  }
}
