/*
 * Holds typed references to the views of the activity_create_circle layout, which include the
 * cover, name and bio editors, a create button and a rejection row. Static factories either
 * inflate R.layout.activity_create_circle or bind a tree that already exists. The short overloads
 * supply DataBindingUtil's default component and forward to the overloads that take one, which do
 * the work through ViewDataBinding.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityCreateCircleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText editBio;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final RelativeLayout viewCover;

  @NonNull
  public final LinearLayout viewReject;

  /**
   * Each view is stored in the field of the same name, in parameter order. editBio and editName
   * are both EditText, so a subclass that reverses them still compiles but writes the name input
   * into editBio.
   */
  protected ActivityCreateCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnCreate, EditText editBio, EditText editName, ImageView imgCover,
      TextView tvTitle, TextView txtReject, RelativeLayout viewCover, LinearLayout viewReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCreate = btnCreate;
    this.editBio = editBio;
    this.editName = editName;
    this.imgCover = imgCover;
    this.tvTitle = tvTitle;
    this.txtReject = txtReject;
    this.viewCover = viewCover;
    this.viewReject = viewReject;
  }

  /**
   * When attachToRoot is true, the new tree becomes a child of root. Otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCircleBinding>inflateInternal(inflater, R.layout.activity_create_circle, root, attachToRoot, component);
  }

  /**
   * Inflation has no parent here, so no container layout parameters are applied.
   */
  @NonNull
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCircleBinding>inflateInternal(inflater, R.layout.activity_create_circle, null, false, component);
  }

  /**
   * view must belong to an activity_create_circle tree, because the lookup passes that layout id
   * to ViewDataBinding.bind.
   */
  public static ActivityCreateCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the one-argument form, which passes DataBindingUtil's default
   * component as component.
   */
  @Deprecated
  public static ActivityCreateCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateCircleBinding)bind(component, view, R.layout.activity_create_circle);
  }
}
