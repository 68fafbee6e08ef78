/*
 * Gives fragment code typed, final references to thirteen views of the fragment_alchemy_room
 * layout: four image views, six text views, two plain Views and a ViewPager2. Nothing here binds
 * data. Instances come only from the static inflate and bind methods, which pass
 * R.layout.fragment_alchemy_room to the ViewDataBinding base and cast its result.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quadabex.fellow.R;

public abstract class FragmentAlchemyRoomBinding extends ViewDataBinding {
  /**
   * Despite the btn prefix this is an ImageView, so text methods are not available on it.
   */
  @NonNull
  public final ImageView btnCompose;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivComposeIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvComposeName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNeedCount;

  @NonNull
  public final TextView tvSkyWheel;

  @NonNull
  public final View view1;

  /**
   * A ViewPager2; it shows nothing until the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters are in alphabetical field order, so any subclass must supply the views in exactly
   * this sequence.
   */
  protected FragmentAlchemyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCompose, ImageView ivArrowLeft, ImageView ivArrowRight, ImageView ivComposeIcon,
      View line, TextView text1, TextView tvComposeName, TextView tvCount, TextView tvIntro,
      TextView tvNeedCount, TextView tvSkyWheel, View view1, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompose = btnCompose;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivComposeIcon = ivComposeIcon;
    this.line = line;
    this.text1 = text1;
    this.tvComposeName = tvComposeName;
    this.tvCount = tvCount;
    this.tvIntro = tvIntro;
    this.tvNeedCount = tvNeedCount;
    this.tvSkyWheel = tvSkyWheel;
    this.view1 = view1;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentAlchemyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlchemyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null; the root is attached to it only when attachToParent is true.
    return ViewDataBinding.<FragmentAlchemyRoomBinding>inflateInternal(inflater, R.layout.fragment_alchemy_room, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAlchemyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlchemyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentAlchemyRoomBinding>inflateInternal(inflater, R.layout.fragment_alchemy_room, null, false, component);
  }

  public static FragmentAlchemyRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlchemyRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this type.
    return (FragmentAlchemyRoomBinding)bind(component, view, R.layout.fragment_alchemy_room);
  }
}
