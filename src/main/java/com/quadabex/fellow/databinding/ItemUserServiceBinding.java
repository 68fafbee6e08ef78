/*
 * Exposes the nine views of the item_user_service layout as final fields set once by the
 * constructor: an order button, a sort image, a cover thumbnail and six text fields. The static
 * inflate and bind factories funnel into ViewDataBinding with R.layout.item_user_service. When no
 * component is given, they fill in DataBindingUtil.getDefaultComponent().
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.CoverThumbImageView;

public abstract class ItemUserServiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrder;

  /**
   * Typed as an ImageView, so only ImageView methods are available on it despite the btn prefix.
   */
  @NonNull
  public final ImageView btnSort;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtOrderCount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRest;

  @NonNull
  public final TextView txtStar;

  @NonNull
  public final TextView txtTitle;

  /**
   * A project widget from com.quadabex.fellow.widget rather than a platform view, exposed by its
   * concrete type.
   */
  @NonNull
  public final CoverThumbImageView viewAttachment;

  /**
   * The concrete subclass passes views positionally; six parameters share the TextView type, so
   * their order here must match that subclass's super call.
   */
  protected ItemUserServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOrder, ImageView btnSort, TextView txtDesc, TextView txtOrderCount,
      TextView txtPrice, TextView txtRest, TextView txtStar, TextView txtTitle,
      CoverThumbImageView viewAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrder = btnOrder;
    this.btnSort = btnSort;
    this.txtDesc = txtDesc;
    this.txtOrderCount = txtOrderCount;
    this.txtPrice = txtPrice;
    this.txtRest = txtRest;
    this.txtStar = txtStar;
    this.txtTitle = txtTitle;
    this.viewAttachment = viewAttachment;
  }

  @NonNull
  public static ItemUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that forwards an untyped component to inflateInternal; the three-argument
   * overload calls it with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserServiceBinding>inflateInternal(inflater, R.layout.item_user_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parented form but with no parent, so attachToRoot is fixed to false.
   */
  @NonNull
  @Deprecated
  public static ItemUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserServiceBinding>inflateInternal(inflater, R.layout.item_user_service, null, false, component);
  }

  public static ItemUserServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserServiceBinding)bind(component, view, R.layout.item_user_service);
  }
}
