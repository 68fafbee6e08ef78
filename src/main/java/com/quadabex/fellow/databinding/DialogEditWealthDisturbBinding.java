/*
 * Holds typed references to the three views of the dialog_edit_wealth_disturb layout, and provides
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. Every public factory ends in one of the deprecated Object-component overloads. Those
 * overloads pass R.layout.dialog_edit_wealth_disturb to ViewDataBinding's inflateInternal or bind.
 * Because the class is abstract, the instance returned is always a subclass, and that subclass
 * fills the final view fields through the protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DialogEditWealthDisturbBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * The subclass passes in views it has already found in the tree. _localFieldCount tells the base
   * class how many observable fields this layout tracks. Java requires the super call to come
   * before the field assignments.
   */
  protected DialogEditWealthDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, TextView txtTitle, LinearLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.txtTitle = txtTitle;
    this.viewContainer = viewContainer;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has registered one.
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogEditWealthDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogEditWealthDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditWealthDisturbBinding>inflateInternal(inflater, R.layout.dialog_edit_wealth_disturb, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container or dialog itself.
   */
  @NonNull
  public static DialogEditWealthDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogEditWealthDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditWealthDisturbBinding>inflateInternal(inflater, R.layout.dialog_edit_wealth_disturb, null, false, component);
  }

  public static DialogEditWealthDisturbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogEditWealthDisturbBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from dialog_edit_wealth_disturb.
    return (DialogEditWealthDisturbBinding)bind(component, view, R.layout.dialog_edit_wealth_disturb);
  }
}
