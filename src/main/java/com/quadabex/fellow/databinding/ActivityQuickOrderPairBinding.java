/*
 * Gives typed access to the thirteen id-bearing views of the activity_quick_order_pair layout,
 * which covers both a pairing state and a paired state. Views are handed in already found; code
 * outside never calls findViewById for them. The static inflate and bind overloads all end in
 * ViewDataBinding calls keyed by R.layout.activity_quick_order_pair, which create the concrete
 * subclass that fills these fields. There is no included layout and no variable, so the fields are
 * the whole interface.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ActivityQuickOrderPairBinding extends ViewDataBinding {
  /**
   * A ViewPager2 shows no pages until an adapter is set, and nothing in this binding sets one.
   */
  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final ImageView btnBack;

  /**
   * RoundedImageView comes from the makeramen library, not the platform, so any code that uses
   * this field depends on that library.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView pairRotate;

  @NonNull
  public final ScrollView pairedView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references, so one call shows or hides several widgets together.
   */
  @NonNull
  public final Group pairingGroup;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvPairCount;

  @NonNull
  public final TextView tvPairStatusText;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSecs;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ImageView waveView;

  /**
   * The thirteen views arrive in alphabetical field order, not layout order. The subclass maps
   * each slot index to its parameter, so every parameter must match its field type exactly.
   */
  protected ActivityQuickOrderPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 banner, ImageView btnBack, RoundedImageView ivAvatar, ImageView pairRotate,
      ScrollView pairedView, Group pairingGroup, TextView tvCountdown, TextView tvPairCount,
      TextView tvPairStatusText, TextView tvRemark, TextView tvSecs, TextView tvTip,
      ImageView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnBack = btnBack;
    this.ivAvatar = ivAvatar;
    this.pairRotate = pairRotate;
    this.pairedView = pairedView;
    this.pairingGroup = pairingGroup;
    this.tvCountdown = tvCountdown;
    this.tvPairCount = tvPairCount;
    this.tvPairStatusText = tvPairStatusText;
    this.tvRemark = tvRemark;
    this.tvSecs = tvSecs;
    this.tvTip = tvTip;
    this.waveView = waveView;
  }

  @NonNull
  public static ActivityQuickOrderPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_quick_order_pair, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQuickOrderPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, the root view gets its layout params from
    // root but is not added to it.
    return ViewDataBinding.<ActivityQuickOrderPairBinding>inflateInternal(inflater, R.layout.activity_quick_order_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickOrderPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_quick_order_pair, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQuickOrderPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the inflated root has no parent layout params.
    return ViewDataBinding.<ActivityQuickOrderPairBinding>inflateInternal(inflater, R.layout.activity_quick_order_pair, null, false, component);
  }

  public static ActivityQuickOrderPairBinding bind(@NonNull View view) {
    // The view must be the root of an activity_quick_order_pair inflation; otherwise the layout id
    // will not match this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityQuickOrderPairBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind mapping this layout id to this type's subclass.
    return (ActivityQuickOrderPairBinding)bind(component, view, R.layout.activity_quick_order_pair);
  }
}
