/*
 * Holds the two views of the dialog_text_input layout, an EditText called txtInput and a TextView
 * called btnInputSend, and provides static inflate and bind factories for it. Every factory
 * reaches ViewDataBinding with R.layout.dialog_text_input, and the constructor stores both views
 * in final fields.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DialogTextInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnInputSend;

  @NonNull
  public final android.widget.EditText txtInput;

  /**
   * btnInputSend comes before txtInput. The two types differ, so a swapped subclass call would not
   * compile silently, but the order must still match.
   */
  protected DialogTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnInputSend, android.widget.EditText txtInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInputSend = btnInputSend;
    this.txtInput = txtInput;
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), the component set for the whole app, and
    // forwards to the overload that takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTextInputBinding>inflateInternal(inflater, R.layout.dialog_text_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the returned root detached until the caller adds
    // it.
    return ViewDataBinding.<DialogTextInputBinding>inflateInternal(inflater, R.layout.dialog_text_input, null, false, component);
  }

  public static DialogTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_text_input.
    return (DialogTextInputBinding)bind(component, view, R.layout.dialog_text_input);
  }
}
