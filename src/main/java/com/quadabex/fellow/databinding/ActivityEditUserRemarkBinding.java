/*
 * Gives typed access to the views of the activity_edit_user_remark layout: a save button, a remark
 * input field and the binding of an included title bar. Callers either inflate the layout through
 * the static inflate overloads, which all end in ViewDataBinding.inflateInternal with this layout
 * id, or attach to an already inflated view with bind. The concrete subclass fills the final
 * fields in its constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.ClearEditText;

public abstract class ActivityEditUserRemarkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ClearEditText etRemark;

  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observed
   * fields the base class tracks; the subclass passes 1 here.
   */
  protected ActivityEditUserRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ClearEditText etRemark, LayoutTitleBindingBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etRemark = etRemark;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEditUserRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() keeps this overload on the same path as the
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserRemarkBinding>inflateInternal(inflater, R.layout.activity_edit_user_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<ActivityEditUserRemarkBinding>inflateInternal(inflater, R.layout.activity_edit_user_remark, null, false, component);
  }

  public static ActivityEditUserRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_edit_user_remark layout and still carry
    // its tag. Only then does bind return a binding of this type.
    return (ActivityEditUserRemarkBinding)bind(component, view, R.layout.activity_edit_user_remark);
  }
}
