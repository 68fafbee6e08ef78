/*
 * Gives typed access to four views of the item_top_family layout: a LinearLayout container, a
 * rounded cover image and two texts. The inflate overloads create the layout and its binding at
 * once, and bind wraps an already inflated view. Each overload without a component forwards to its
 * component-taking counterpart, using DataBindingUtil's default component. The final fields are
 * set once by the protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ItemTopFamilyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvTopInfo;

  @NonNull
  public final TextView tvTopName;

  /**
   * tvTopInfo and tvTopName are both TextViews, so passing them in the wrong order would bind each
   * field to the other view.
   */
  protected ItemTopFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RoundedImageView ivCover, TextView tvTopInfo, TextView tvTopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCover = ivCover;
    this.tvTopInfo = tvTopInfo;
    this.tvTopName = tvTopName;
  }

  @NonNull
  public static ItemTopFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemTopFamilyBinding>inflateInternal(inflater, R.layout.item_top_family, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent-based layout
    // parameters.
    return ViewDataBinding.<ItemTopFamilyBinding>inflateInternal(inflater, R.layout.item_top_family, null, false, component);
  }

  public static ItemTopFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_top_family for the cast to succeed.
    return (ItemTopFamilyBinding)bind(component, view, R.layout.item_top_family);
  }
}
