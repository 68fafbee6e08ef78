/*
 * Holds the five views of the dialog_live_call_list layout: a title TextView, two LinearLayout
 * containers, a floating RelativeLayout and a SimpleGridView. It also offers static factories that
 * inflate this layout or bind to a tree already built from it. Each factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_live_call_list, passing the
 * component as an Object through the deprecated overloads. The subclass the library instantiates
 * assigns the views once, in the protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.SimpleGridView;

public abstract class DialogLiveCallListBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCallListTitle;

  @NonNull
  public final LinearLayout viewAvatars;

  @NonNull
  public final LinearLayout viewCallContainer;

  @NonNull
  public final RelativeLayout viewCallFloat;

  @NonNull
  public final SimpleGridView viewCallGrids;

  /**
   * Parameters are in alphabetical order of the field names. viewAvatars and viewCallContainer are
   * both LinearLayout, so swapping them would still compile but would wire the wrong views to the
   * fields.
   */
  protected DialogLiveCallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCallListTitle, LinearLayout viewAvatars, LinearLayout viewCallContainer,
      RelativeLayout viewCallFloat, SimpleGridView viewCallGrids) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCallListTitle = txtCallListTitle;
    this.viewAvatars = viewAvatars;
    this.viewCallContainer = viewCallContainer;
    this.viewCallFloat = viewCallFloat;
    this.viewCallGrids = viewCallGrids;
  }

  /**
   * Supplies DataBindingUtil's default component, which may be null. If attachToRoot is false,
   * root affects only the layout parameters of the inflated tree.
   */
  @NonNull
  public static DialogLiveCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLiveCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveCallListBinding>inflateInternal(inflater, R.layout.dialog_live_call_list, root, attachToRoot, component);
  }

  /**
   * The returned binding's root has no parent until the caller adds it somewhere.
   */
  @NonNull
  public static DialogLiveCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLiveCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveCallListBinding>inflateInternal(inflater, R.layout.dialog_live_call_list, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated from dialog_live_call_list, using the default component.
   */
  public static DialogLiveCallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogLiveCallListBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is valid only for the root of a dialog_live_call_list tree.
    return (DialogLiveCallListBinding)bind(component, view, R.layout.dialog_live_call_list);
  }
}
