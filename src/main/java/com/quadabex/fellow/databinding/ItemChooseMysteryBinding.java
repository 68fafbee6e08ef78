/*
 * Binds the item_choose_mystery layout and exposes a SwitchCompat and two text views for a
 * nickname and a wealth value. Instances come from the inflate overloads, which pass this layout
 * id to ViewDataBinding.inflateInternal, or from bind on an already inflated view. The overloads
 * without a component fill in DataBindingUtil's default one.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ItemChooseMysteryBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchUse;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWealth;

  /**
   * The subclass supplies the three views in the parameter order switchUse, tvNickname, tvWealth,
   * which is alphabetical rather than the layout's order.
   */
  protected ItemChooseMysteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchUse, TextView tvNickname, TextView tvWealth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchUse = switchUse;
    this.tvNickname = tvNickname;
    this.tvWealth = tvWealth;
  }

  @NonNull
  public static ItemChooseMysteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseMysteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; false leaves it detached.
    return ViewDataBinding.<ItemChooseMysteryBinding>inflateInternal(inflater, R.layout.item_choose_mystery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseMysteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseMysteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout params.
    return ViewDataBinding.<ItemChooseMysteryBinding>inflateInternal(inflater, R.layout.item_choose_mystery, null, false, component);
  }

  public static ItemChooseMysteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseMysteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding to this type.
    return (ItemChooseMysteryBinding)bind(component, view, R.layout.item_choose_mystery);
  }
}
