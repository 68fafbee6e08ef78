/*
 * Holds typed references to the six views of the dialog_universal_tip layout: a back image button,
 * a done text button, the RelativeLayout container, a tip image, and the title and description
 * text views. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and bind wraps a tree that was already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component, and the ones that take a component are deprecated.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DialogUniversalTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final RelativeLayout dlgContainer;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The two ImageButton/ImageView and four TextView/RelativeLayout arguments follow the field
   * order. Swapping two TextView arguments would still compile but would point txtDesc, txtTitle
   * or btnDone at the wrong views.
   */
  protected DialogUniversalTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btnDone, RelativeLayout dlgContainer, ImageView imgTip,
      TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.dlgContainer = dlgContainer;
    this.imgTip = imgTip;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogUniversalTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one. With attachToRoot true
    // the inflated tree is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUniversalTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUniversalTipBinding>inflateInternal(inflater, R.layout.dialog_universal_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUniversalTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUniversalTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUniversalTipBinding>inflateInternal(inflater, R.layout.dialog_universal_tip, null, false, component);
  }

  public static DialogUniversalTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUniversalTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view must come from. The result is cast to
    // this type.
    return (DialogUniversalTipBinding)bind(component, view, R.layout.dialog_universal_tip);
  }
}
