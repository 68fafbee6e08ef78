/*
 * Declares the view fields of activity_teenager_pwd and the static ways to get a binding for it.
 * The fields are a VerificationCodeEditText, set-password, tip and forget-password texts, and the
 * included title bar. inflate creates the view tree through inflateInternal with this layout id,
 * while bind wraps a tree that already exists.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.VerificationCodeEditText;

public abstract class ActivityTeenagerPwdBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeEditText etVerificationCode;

  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters are in alphabetical field order, and the subclass matches this order when it passes
   * its mapped slots.
   */
  protected ActivityTeenagerPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeEditText etVerificationCode, LayoutTitleBindingBinding titleBar,
      TextView tvForgetPwd, TextView tvSetPwd, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerificationCode = etVerificationCode;
    this.titleBar = titleBar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvSetPwd = tvSetPwd;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload the others delegate to; a null root with attachToRoot false gives a detached
    // tree.
    return ViewDataBinding.<ActivityTeenagerPwdBinding>inflateInternal(inflater, R.layout.activity_teenager_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the returned root is never attached.
    return ViewDataBinding.<ActivityTeenagerPwdBinding>inflateInternal(inflater, R.layout.activity_teenager_pwd, null, false, component);
  }

  public static ActivityTeenagerPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagerPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for the given root view of activity_teenager_pwd to this type.
    return (ActivityTeenagerPwdBinding)bind(component, view, R.layout.activity_teenager_pwd);
  }
}
