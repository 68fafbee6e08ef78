/*
 * Gives typed, final references to the four views of the dlg_welcome layout: three text views and
 * a scroll view. Instances come only from the static inflate and bind methods, which hand
 * R.layout.dlg_welcome to the ViewDataBinding base and cast its result; nothing in this class
 * binds data.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DlgWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  /**
   * Although named recyclerView, this field is typed ScrollView, so only ScrollView methods are
   * available on it.
   */
  @NonNull
  public final ScrollView recyclerView;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Stores each supplied view once; the fields are final, so a binding never switches to other
   * views.
   */
  protected DlgWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree, TextView btnDisagree, ScrollView recyclerView, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.recyclerView = recyclerView;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static DlgWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DlgWelcomeBinding>inflateInternal(inflater, R.layout.dlg_welcome, parent, attachToParent, component);
  }

  @NonNull
  public static DlgWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and the caller must place it.
    return ViewDataBinding.<DlgWelcomeBinding>inflateInternal(inflater, R.layout.dlg_welcome, null, false, component);
  }

  public static DlgWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.dlg_welcome and casts it to this type.
    return (DlgWelcomeBinding)bind(component, view, R.layout.dlg_welcome);
  }
}
