/*
 * Holds typed references to the close image and the two action text views of the
 * dialog_third_party_auth layout, and offers static ways to get them. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id. The shorter overloads fill in the
 * library's default binding component, and the ones that take a component are marked deprecated.
 * bind attaches to a view already inflated from this layout instead of inflating a new one.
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

public abstract class DialogThirdPartyAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBindPhone;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnNameAuth;

  /**
   * Subclasses pass in views already found in the inflated tree. Each final field is set once here
   * and is never reassigned.
   */
  protected DialogThirdPartyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBindPhone, ImageView btnClose, TextView btnNameAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindPhone = btnBindPhone;
    this.btnClose = btnClose;
    this.btnNameAuth = btnNameAuth;
  }

  @NonNull
  public static DialogThirdPartyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThirdPartyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogThirdPartyAuthBinding>inflateInternal(inflater, R.layout.dialog_third_party_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogThirdPartyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached (root null, attachToRoot false), so the
    // caller must add getRoot() to a container or dialog itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThirdPartyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogThirdPartyAuthBinding>inflateInternal(inflater, R.layout.dialog_third_party_auth, null, false, component);
  }

  public static DialogThirdPartyAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThirdPartyAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogThirdPartyAuthBinding)bind(component, view, R.layout.dialog_third_party_auth);
  }
}
