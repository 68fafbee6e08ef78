/*
 * Declares the typed view fields for the choose-family screen, along with the static methods that
 * create or attach its binding to activity_choose_family. The title bar is held as a nested
 * binding rather than a view. This lets the subclass forward invalidation, lifecycle and
 * pending-binding checks to it. All inflate and bind overloads end in inflateInternal or bind with
 * this layout id, using the default component when none is given.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ActivityChooseFamilyBinding extends ViewDataBinding {

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final ConstraintLayout familyLayout;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Binding object of an included title layout, not a plain view. Callers reach its views through
   * this binding's own fields.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMemberRole;

  /**
   * The subclass passes views in this parameter order, and _localFieldCount counts the nested
   * title binding it observes.
   */
  protected ActivityChooseFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyLayout, ConstraintLayout familyLayout, RoundedImageView ivAvatar,
      LayoutTitleBindingBinding titleBar, TextView tvDesc, TextView tvFamilyName,
      TextView tvMemberCount, TextView tvMemberRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.familyLayout = familyLayout;
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvFamilyName = tvFamilyName;
    this.tvMemberCount = tvMemberCount;
    this.tvMemberRole = tvMemberRole;
  }

  @NonNull
  public static ActivityChooseFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_choose_family. Whether the result is added to root depends on
    // attachToRoot.
    return ViewDataBinding.<ActivityChooseFamilyBinding>inflateInternal(inflater, R.layout.activity_choose_family, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view somewhere itself.
    return ViewDataBinding.<ActivityChooseFamilyBinding>inflateInternal(inflater, R.layout.activity_choose_family, null, false, component);
  }

  public static ActivityChooseFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated, then casts the result to this type.
    return (ActivityChooseFamilyBinding)bind(component, view, R.layout.activity_choose_family);
  }
}
