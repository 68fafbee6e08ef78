/*
 * Exposes the fourteen views of the item_order layout as typed final fields: left and right
 * buttons, avatar and service images, a star area, and text for header, status, date, service,
 * paid label and amount, plus a bottom bar and an extra bottom view. Callers obtain a binding
 * through inflate or bind. Either path routes through ViewDataBinding with R.layout.item_order,
 * which creates ItemOrderBindingImpl and passes the views into the protected constructor. Nothing
 * here sets text or visibility, so callers fill these views themselves after binding.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

/**
 * Abstract; the concrete class ItemOrderBindingImpl supplies the view lookup, so code should hold
 * this type.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgService;

  /**
   * imgStar is typed as a LinearLayout, so it is a container of child views rather than a single
   * image.
   */
  @NonNull
  public final LinearLayout imgStar;

  @NonNull
  public final ImageView imgStarBg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtPayAmount;

  @NonNull
  public final TextView txtPayed;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final RelativeLayout viewBottom;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View viewBottomExtra;

  /**
   * The parameter order is a contract with ItemOrderBindingImpl, which passes btnLeft first from
   * bindings[13]; reordering parameters here without changing that call would assign views to the
   * wrong fields.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft, Button btnRight, RoundedImageView imgAvatar, ImageView imgService,
      LinearLayout imgStar, ImageView imgStarBg, TextView txtDate, TextView txtHeader,
      TextView txtPayAmount, TextView txtPayed, TextView txtService, TextView txtStatus,
      RelativeLayout viewBottom, View viewBottomExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imgAvatar = imgAvatar;
    this.imgService = imgService;
    this.imgStar = imgStar;
    this.imgStarBg = imgStarBg;
    this.txtDate = txtDate;
    this.txtHeader = txtHeader;
    this.txtPayAmount = txtPayAmount;
    this.txtPayed = txtPayed;
    this.txtService = txtService;
    this.txtStatus = txtStatus;
    this.viewBottom = viewBottom;
    this.viewBottomExtra = viewBottomExtra;
  }

  /**
   * Inflates item_order into the given parent; when attachToRoot is true, the view is added to
   * root immediately.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  /**
   * The no-parent form passes null and false, so the returned root is detached and has no parent
   * layout parameters applied.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  /**
   * Wraps an already inflated item_order view; the deprecated overload's cast holds only for a
   * view from that layout.
   */
  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
