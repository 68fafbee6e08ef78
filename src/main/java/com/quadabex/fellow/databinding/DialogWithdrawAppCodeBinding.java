/*
 * Holds typed references to the views of the dialog_withdraw_app_code layout: a close image,
 * send-code and verify text buttons, the EditText for the entered code, and text views for the
 * phone, its code and a countdown. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, filling in the default component when none is passed. bind wraps a tree
 * already inflated from the layout. No text or click handling is set here; callers do that through
 * the exposed fields.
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

public abstract class DialogWithdrawAppCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TextView txtPhone;

  /**
   * The view arguments follow the field order, with five TextViews after the ImageView. Swapping
   * two of them would still compile but would point the fields at the wrong views.
   */
  protected DialogWithdrawAppCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, TextView btnSendCode, TextView btnVerify,
      EditText editCode, TextView tvPhoneCode, TextView txtCountdown, TextView txtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSendCode = btnSendCode;
    this.btnVerify = btnVerify;
    this.editCode = editCode;
    this.tvPhoneCode = tvPhoneCode;
    this.txtCountdown = txtCountdown;
    this.txtPhone = txtPhone;
  }

  @NonNull
  public static DialogWithdrawAppCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawAppCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawAppCodeBinding>inflateInternal(inflater, R.layout.dialog_withdraw_app_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawAppCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawAppCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with root null and attachToRoot false, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<DialogWithdrawAppCodeBinding>inflateInternal(inflater, R.layout.dialog_withdraw_app_code, null, false, component);
  }

  public static DialogWithdrawAppCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawAppCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type. The view must come from dialog_withdraw_app_code.
    return (DialogWithdrawAppCodeBinding)bind(component, view, R.layout.dialog_withdraw_app_code);
  }
}
