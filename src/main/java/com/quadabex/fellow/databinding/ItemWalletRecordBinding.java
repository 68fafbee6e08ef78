/*
 * Typed view holder for the item_wallet_record layout: four TextViews for change, subtitle, time
 * and title, plus the viewContent container. The constructor only stores what the concrete
 * subclass found. The static inflate and bind overloads route through ViewDataBinding with this
 * layout resource, substituting DataBindingUtil.getDefaultComponent() when no component is
 * supplied.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ItemWalletRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtChange;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * All four TextView parameters share a type, so the order txtChange, txtSubtitle, txtTime,
   * txtTitle is the only thing tying each view to its field.
   */
  protected ItemWalletRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtChange, TextView txtSubtitle, TextView txtTime, TextView txtTitle,
      LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtChange = txtChange;
    this.txtSubtitle = txtSubtitle;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.viewContent = viewContent;
  }

  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletRecordBinding>inflateInternal(inflater, R.layout.item_wallet_record, root, attachToRoot, component);
  }

  /**
   * Returns a binding whose root has no parent and no parent layout parameters; the caller must
   * add it to a ViewGroup itself.
   */
  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletRecordBinding>inflateInternal(inflater, R.layout.item_wallet_record, null, false, component);
  }

  public static ItemWalletRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form; the untyped component and R.layout.item_wallet_record go to
   * ViewDataBinding.bind and the result is cast.
   */
  @Deprecated
  public static ItemWalletRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletRecordBinding)bind(component, view, R.layout.item_wallet_record);
  }
}
