/*
 * Holds references to the views of the dlg_sky_whell_compose layout and provides the static
 * inflate and bind entry points for it. The fields btnCompose, btnPlus and btnReduce are
 * ImageView, not Button, and sit alongside an EditText etCount and the TextViews tvCount and
 * tvName. Both entry points end in ViewDataBinding, which supplies the final fields through the
 * protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DlgSkyWhellComposeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCompose;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive by position and five of the parameters are ImageView, so a subclass that swaps
   * two of them still compiles but binds the wrong view.
   */
  protected DlgSkyWhellComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCompose, ImageView btnPlus, ImageView btnReduce, EditText etCount,
      ImageView ivClose, ImageView ivIcon, TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompose = btnCompose;
    this.btnPlus = btnPlus;
    this.btnReduce = btnReduce;
    this.etCount = etCount;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or root only lends layout
   * parameters.
   */
  @NonNull
  public static DlgSkyWhellComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgSkyWhellComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgSkyWhellComposeBinding>inflateInternal(inflater, R.layout.dlg_sky_whell_compose, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static DlgSkyWhellComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgSkyWhellComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgSkyWhellComposeBinding>inflateInternal(inflater, R.layout.dlg_sky_whell_compose, null, false, component);
  }

  /**
   * Wraps a tree already inflated from dlg_sky_whell_compose.
   */
  public static DlgSkyWhellComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgSkyWhellComposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DlgSkyWhellComposeBinding)bind(component, view, R.layout.dlg_sky_whell_compose);
  }
}
