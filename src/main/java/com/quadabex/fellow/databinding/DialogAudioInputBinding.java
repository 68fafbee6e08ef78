/*
 * Data-binding base class for the dialog_audio_input layout. It exposes an ImageView, a
 * ProgressBar, a FrameLayout, an androidx CardView and two text views as public final fields. The
 * static factories all resolve through ViewDataBinding with this layout's id. The library then
 * instantiates the generated subclass, which passes the looked-up views to the protected
 * constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DialogAudioInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecorderLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout recorderView;

  /**
   * Typed as the androidx CardView, so the layout must declare that widget class for this field's
   * cast to succeed.
   */
  @NonNull
  public final CardView speakerLayout;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRecordTip;

  /**
   * Parameters are in alphabetical field order, which a subclass must match when passing views.
   */
  protected DialogAudioInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecorderLogo, ProgressBar progressBar, FrameLayout recorderView,
      CardView speakerLayout, TextView tvNumber, TextView tvRecordTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecorderLogo = ivRecorderLogo;
    this.progressBar = progressBar;
    this.recorderView = recorderView;
    this.speakerLayout = speakerLayout;
    this.tvNumber = tvNumber;
    this.tvRecordTip = tvRecordTip;
  }

  @NonNull
  public static DialogAudioInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_audio_input; attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<DialogAudioInputBinding>inflateInternal(inflater, R.layout.dialog_audio_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, with no parent-based layout parameters.
    return ViewDataBinding.<DialogAudioInputBinding>inflateInternal(inflater, R.layout.dialog_audio_input, null, false, component);
  }

  public static DialogAudioInputBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_audio_input layout, or the cast to this
    // class fails.
    return (DialogAudioInputBinding)bind(component, view, R.layout.dialog_audio_input);
  }
}
