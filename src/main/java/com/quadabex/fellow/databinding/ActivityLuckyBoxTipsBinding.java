/*
 * Holds typed references to six views of the activity_lucky_box_tips layout: two ImageViews, three
 * TextViews and a LinearLayout container. Instances come from the inflate overloads, which create
 * the tree and the binding together, or from bind, which wraps a root that is already inflated. In
 * each case ViewDataBinding fills the final fields once, so a binding never points at views from
 * another tree.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityLuckyBoxTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnBuyTips;

  @NonNull
  public final TextView btnProbs;

  @NonNull
  public final LinearLayout containerBoxes;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topImage;

  /**
   * Each view is stored exactly as passed, in declaration order after the root and the observed
   * field count.
   */
  protected ActivityLuckyBoxTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnBuyTips, TextView btnProbs, LinearLayout containerBoxes,
      TextView title, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnBuyTips = btnBuyTips;
    this.btnProbs = btnProbs;
    this.containerBoxes = containerBoxes;
    this.title = title;
    this.topImage = topImage;
  }

  /**
   * Fills in the default component. When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityLuckyBoxTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuckyBoxTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyBoxTipsBinding>inflateInternal(inflater, R.layout.activity_lucky_box_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is left unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityLuckyBoxTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuckyBoxTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyBoxTipsBinding>inflateInternal(inflater, R.layout.activity_lucky_box_tips, null, false, component);
  }

  /**
   * Wraps an already inflated activity_lucky_box_tips root, using the default component, instead
   * of inflating again.
   */
  public static ActivityLuckyBoxTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckyBoxTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLuckyBoxTipsBinding)bind(component, view, R.layout.activity_lucky_box_tips);
  }
}
