/*
 * Exposes the views of the activity_wealth_shout_card layout as typed final fields, including two
 * nested bindings for included layouts: the title bar and a shout card barrage item. Every inflate
 * and bind factory resolves through R.layout.activity_wealth_shout_card and ViewDataBinding. The
 * short overloads only add the current default binding component.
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

import com.quadabex.fellow.R;

public abstract class ActivityWealthShoutCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imgCard;

  /**
   * Nested binding of the included shout card item, not a single view; its inner views are reached
   * through it.
   */
  @NonNull
  public final ItemShoutCardBarrageBinding itemShoutCard;

  /**
   * Nested binding of the included title layout.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtReview;

  /**
   * Values are stored exactly as given, so a subclass must pass them in this order.
   * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
   * two, one for each nested binding.
   */
  protected ActivityWealthShoutCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSend, TextView btnSubmit, EditText editContent,
      ImageView imgCard, ItemShoutCardBarrageBinding itemShoutCard,
      LayoutTitleBindingBinding titleBar, TextView txtCount, TextView txtDesc, TextView txtReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.editContent = editContent;
    this.imgCard = imgCard;
    this.itemShoutCard = itemShoutCard;
    this.titleBar = titleBar;
    this.txtCount = txtCount;
    this.txtDesc = txtDesc;
    this.txtReview = txtReview;
  }

  @NonNull
  public static ActivityWealthShoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWealthShoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new layout is not
    // added to it.
    return ViewDataBinding.<ActivityWealthShoutCardBinding>inflateInternal(inflater, R.layout.activity_wealth_shout_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWealthShoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWealthShoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached.
    return ViewDataBinding.<ActivityWealthShoutCardBinding>inflateInternal(inflater, R.layout.activity_wealth_shout_card, null, false, component);
  }

  public static ActivityWealthShoutCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWealthShoutCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view; the cast assumes that class is this type.
    return (ActivityWealthShoutCardBinding)bind(component, view, R.layout.activity_wealth_shout_card);
  }
}
