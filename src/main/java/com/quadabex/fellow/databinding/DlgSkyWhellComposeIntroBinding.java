/*
 * Holds the two views of the dlg_sky_whell_compose_intro layout, an ImageView ivClose and a
 * TextView tvText, and the static entry points that inflate that layout or bind an existing tree
 * from it. All paths end in ViewDataBinding, which fills the final fields through the protected
 * constructor.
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

import com.quadabex.fellow.R;

public abstract class DlgSkyWhellComposeIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvText;

  /**
   * A subclass passes ivClose before tvText; because their types differ, a swapped order fails to
   * compile.
   */
  protected DlgSkyWhellComposeIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvText = tvText;
  }

  /**
   * When attachToRoot is true the new tree joins root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static DlgSkyWhellComposeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgSkyWhellComposeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dlg_sky_whell_compose_intro with the given component, which may be null.
    return ViewDataBinding.<DlgSkyWhellComposeIntroBinding>inflateInternal(inflater, R.layout.dlg_sky_whell_compose_intro, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static DlgSkyWhellComposeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgSkyWhellComposeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgSkyWhellComposeIntroBinding>inflateInternal(inflater, R.layout.dlg_sky_whell_compose_intro, null, false, component);
  }

  /**
   * Wraps a tree already inflated from dlg_sky_whell_compose_intro instead of creating a new one.
   */
  public static DlgSkyWhellComposeIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgSkyWhellComposeIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DlgSkyWhellComposeIntroBinding)bind(component, view, R.layout.dlg_sky_whell_compose_intro);
  }
}
