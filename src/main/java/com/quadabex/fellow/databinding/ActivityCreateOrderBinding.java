/*
 * Gives typed references to the views of the activity_create_order layout, plus static factories
 * that either inflate that layout or attach to a view that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_create_order, and that call
 * picks the concrete subclass and builds it. The constructor only stores views it is handed; it
 * never searches the tree itself. The overloads without a component fill in DataBindingUtil's
 * default component, so most callers pass only an inflater or a view.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ActivityCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final EditText editCount;

  @NonNull
  public final RoundedImageView imgAvatar;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, not a view, so its
   * own views are reached through it.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceBottom;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final RelativeLayout viewService;

  /**
   * Subclasses pass views they have already located in the inflated tree; _localFieldCount tells
   * the base class how many observable slots to reserve for change tracking.
   */
  protected ActivityCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMinus, Button btnPay, ImageButton btnPlus, EditText editCount,
      RoundedImageView imgAvatar, LayoutTitleBindingBinding titleBar, TextView txtCount,
      TextView txtName, TextView txtPrice, TextView txtPriceBottom, TextView txtService,
      TextView txtTotalPrice, RelativeLayout viewService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPay = btnPay;
    this.btnPlus = btnPlus;
    this.editCount = editCount;
    this.imgAvatar = imgAvatar;
    this.titleBar = titleBar;
    this.txtCount = txtCount;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtPriceBottom = txtPriceBottom;
    this.txtService = txtService;
    this.txtTotalPrice = txtTotalPrice;
    this.viewService = viewService;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateOrderBinding>inflateInternal(inflater, R.layout.activity_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root carries no parent layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<ActivityCreateOrderBinding>inflateInternal(inflater, R.layout.activity_create_order, null, false, component);
  }

  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_create_order for the result to be this
    // binding type.
    return (ActivityCreateOrderBinding)bind(component, view, R.layout.activity_create_order);
  }
}
