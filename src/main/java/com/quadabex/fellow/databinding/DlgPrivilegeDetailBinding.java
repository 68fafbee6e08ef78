/*
 * Holds references to the views of the dlg_privilege_detail layout and offers the static inflate
 * and bind entry points for that layout. The views include a Banner from the com.youth.banner
 * library and a LinearLayout named viewIndicator. inflate creates the tree from
 * R.layout.dlg_privilege_detail and bind wraps an existing one. Both go through ViewDataBinding,
 * which fills the final fields through the protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.youth.banner.Banner;

public abstract class DlgPrivilegeDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPopLock;

  @NonNull
  public final TextView tvPrivilegeDesc;

  @NonNull
  public final TextView tvPrivilegeTitle;

  @NonNull
  public final LinearLayout viewIndicator;

  /**
   * Views arrive by position, so subclasses must keep this order. Because ivClose and ivPopLock
   * are both ImageView and the two TextViews share a type, a swapped argument would still compile.
   */
  protected DlgPrivilegeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Button btnOk, ImageView ivClose, ImageView ivPopLock,
      TextView tvPrivilegeDesc, TextView tvPrivilegeTitle, LinearLayout viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivPopLock = ivPopLock;
    this.tvPrivilegeDesc = tvPrivilegeDesc;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
    this.viewIndicator = viewIndicator;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static DlgPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgPrivilegeDetailBinding>inflateInternal(inflater, R.layout.dlg_privilege_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the caller must place
   * getRoot() in a container.
   */
  @NonNull
  public static DlgPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgPrivilegeDetailBinding>inflateInternal(inflater, R.layout.dlg_privilege_detail, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from dlg_privilege_detail instead of creating a new one.
   */
  public static DlgPrivilegeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgPrivilegeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DlgPrivilegeDetailBinding)bind(component, view, R.layout.dlg_privilege_detail);
  }
}
