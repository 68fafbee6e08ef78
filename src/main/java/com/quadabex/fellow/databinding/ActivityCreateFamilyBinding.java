/*
 * Gives typed access to the five views of the activity_create_family layout: back and create
 * controls, name and description inputs, and an avatar image. Static factories inflate
 * R.layout.activity_create_family or attach to a view that is already inflated. The overloads
 * without a component fetch DataBindingUtil's default and delegate to the ones that take it, and
 * the protected constructor fixes the views in final fields.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ActivityCreateFamilyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundedImageView imgAvatar;

  /**
   * Arguments are assigned in order. etDesc comes before etName and both are EditText, so a
   * subclass passing them the other way round swaps the two inputs with no cast error.
   */
  protected ActivityCreateFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnCreate, EditText etDesc, EditText etName,
      RoundedImageView imgAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCreate = btnCreate;
    this.etDesc = etDesc;
    this.etName = etName;
    this.imgAvatar = imgAvatar;
  }

  /**
   * root supplies layout parameters, and it also becomes the parent only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFamilyBinding>inflateInternal(inflater, R.layout.activity_create_family, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFamilyBinding>inflateInternal(inflater, R.layout.activity_create_family, null, false, component);
  }

  /**
   * Expects the root of an activity_create_family tree, since the binding is looked up by that
   * layout id.
   */
  public static ActivityCreateFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateFamilyBinding)bind(component, view, R.layout.activity_create_family);
  }
}
