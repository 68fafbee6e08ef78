/*
 * Keeps typed references to the four views of the dialog_live_room_notice layout, so callers use
 * fields instead of searching by id. Every inflate and bind path ends in ViewDataBinding, which
 * picks the concrete subclass and passes the views to the protected constructor.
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

public abstract class DialogLiveRoomNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final EditText txtView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. Each view argument is stored once in a final field and is never reassigned.
   */
  protected DialogLiveRoomNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnDone, TextView txtCount, EditText txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.txtCount = txtCount;
    this.txtView = txtView;
  }

  @NonNull
  public static DialogLiveRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveRoomNoticeBinding>inflateInternal(inflater, R.layout.dialog_live_room_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<DialogLiveRoomNoticeBinding>inflateInternal(inflater, R.layout.dialog_live_room_notice, null, false, component);
  }

  @NonNull
  public static DialogLiveRoomNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a root view inflated from dialog_live_room_notice. The cast relies on the
    // library returning a binding of this layout's type.
    return (DialogLiveRoomNoticeBinding)bind(component, view, R.layout.dialog_live_room_notice);
  }
}
