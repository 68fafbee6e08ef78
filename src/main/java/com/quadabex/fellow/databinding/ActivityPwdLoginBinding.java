/*
 * Holds typed references to the views of R.layout.activity_pwd_login: a logo, a title, phone and
 * password fields, a login button and three text links. The inflate overloads build the layout and
 * the bind overloads wrap an existing tree. Either way ViewDataBinding returns the concrete
 * subclass, whose constructor sets each final field once.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityPwdLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvSmsLogin;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views are passed in alphabetical order by field name. Each is stored once, and
   * _localFieldCount is handed to the base class, which tracks that many observable fields.
   */
  protected ActivityPwdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etPhone, EditText etPwd, ImageView iconLogo, TextView tvFeedback,
      TextView tvPhoneCode, TextView tvSmsLogin, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.iconLogo = iconLogo;
    this.tvFeedback = tvFeedback;
    this.tvPhoneCode = tvPhoneCode;
    this.tvSmsLogin = tvSmsLogin;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds R.layout.activity_pwd_login under root. If root is null, the tree stays detached
    // whatever attachToRoot says.
    return ViewDataBinding.<ActivityPwdLoginBinding>inflateInternal(inflater, R.layout.activity_pwd_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is parentless until the caller places
    // it.
    return ViewDataBinding.<ActivityPwdLoginBinding>inflateInternal(inflater, R.layout.activity_pwd_login, null, false, component);
  }

  public static ActivityPwdLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPwdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class select the binding class for this layout; the cast then
    // expects a view inflated from it.
    return (ActivityPwdLoginBinding)bind(component, view, R.layout.activity_pwd_login);
  }
}
