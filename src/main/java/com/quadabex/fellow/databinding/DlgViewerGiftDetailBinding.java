/*
 * Gives dialog code typed, final references to the five views of the dlg_viewer_gift_detail
 * layout: two image views and three text views. Callers get an instance only through the static
 * inflate or bind methods, which pass the layout id to the ViewDataBinding base and cast what it
 * returns. The fields are set once by the protected constructor and never change afterwards.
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

public abstract class DlgViewerGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftThumb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views already located in the layout and stores each in its field; _localFieldCount
   * goes to the base class unchanged.
   */
  protected DlgViewerGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ImageView ivClose, ImageView ivGiftThumb, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivGiftThumb = ivGiftThumb;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DlgViewerGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so it behaves exactly like the four-argument
    // overload called with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgViewerGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null; the inflated root is added to it only when attachToParent is true.
    return ViewDataBinding.<DlgViewerGiftDetailBinding>inflateInternal(inflater, R.layout.dlg_viewer_gift_detail, parent, attachToParent, component);
  }

  @NonNull
  public static DlgViewerGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgViewerGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<DlgViewerGiftDetailBinding>inflateInternal(inflater, R.layout.dlg_viewer_gift_detail, null, false, component);
  }

  public static DlgViewerGiftDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgViewerGiftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under R.layout.dlg_viewer_gift_detail and casts it to this
    // type.
    return (DlgViewerGiftDetailBinding)bind(component, view, R.layout.dlg_viewer_gift_detail);
  }
}
