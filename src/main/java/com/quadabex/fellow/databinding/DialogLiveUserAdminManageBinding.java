/*
 * Holds typed references to the views of the dialog_live_user_admin_manage layout, which form two
 * parallel sets. Admin and mute each have a TextView, a ProgressBar, a RecyclerView and a
 * container RelativeLayout, and txtMuteEmpty exists only on the mute side. Instances come from the
 * static inflate and bind methods, which pass the layout id to ViewDataBinding. The protected
 * constructor stores each view exactly once.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;

public abstract class DialogLiveUserAdminManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdmin;

  @NonNull
  public final TextView btnMute;

  @NonNull
  public final ProgressBar progressAdmin;

  @NonNull
  public final ProgressBar progressMute;

  @NonNull
  public final RecyclerView recyclerViewAdmin;

  @NonNull
  public final RecyclerView recyclerViewMute;

  @NonNull
  public final TextView txtMuteEmpty;

  @NonNull
  public final RelativeLayout viewAdmin;

  @NonNull
  public final RelativeLayout viewMute;

  /**
   * Parameter order is alphabetical by field name. Pairs such as progressAdmin and progressMute,
   * or recyclerViewAdmin and recyclerViewMute, share a type, so swapped arguments would still
   * compile and bind the wrong views.
   */
  protected DialogLiveUserAdminManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAdmin, TextView btnMute, ProgressBar progressAdmin,
      ProgressBar progressMute, RecyclerView recyclerViewAdmin, RecyclerView recyclerViewMute,
      TextView txtMuteEmpty, RelativeLayout viewAdmin, RelativeLayout viewMute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdmin = btnAdmin;
    this.btnMute = btnMute;
    this.progressAdmin = progressAdmin;
    this.progressMute = progressMute;
    this.recyclerViewAdmin = recyclerViewAdmin;
    this.recyclerViewMute = recyclerViewMute;
    this.txtMuteEmpty = txtMuteEmpty;
    this.viewAdmin = viewAdmin;
    this.viewMute = viewMute;
  }

  @NonNull
  public static DialogLiveUserAdminManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveUserAdminManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the detached root. Use the overload taking a
    // ViewGroup when parent layout parameters must apply.
    return ViewDataBinding.<DialogLiveUserAdminManageBinding>inflateInternal(inflater, R.layout.dialog_live_user_admin_manage, null, false, component);
  }

  @NonNull
  public static DialogLiveUserAdminManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveUserAdminManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveUserAdminManageBinding>inflateInternal(inflater, R.layout.dialog_live_user_admin_manage, root, attachToRoot, component);
  }

  public static DialogLiveUserAdminManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveUserAdminManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrowing cast from the base type returned by the static ViewDataBinding.bind. The view
    // should be the root of a dialog_live_user_admin_manage tree.
    return (DialogLiveUserAdminManageBinding)bind(component, view, R.layout.dialog_live_user_admin_manage);
  }
}
