/*
 * Exposes the three views of the item_circle_of_user layout as final fields: a title text, a
 * CircleItemView and a LinearLayout header. Instances come from inflate, which builds the tree
 * from R.layout.item_circle_of_user, or from bind, which wraps an existing view. Every short
 * overload forwards to a deprecated overload that carries a component, using DataBindingUtil's
 * default when none is given.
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

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.circle.view.CircleItemView;

public abstract class ItemCircleOfUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final CircleItemView viewCircle;

  @NonNull
  public final LinearLayout viewHeader;

  /**
   * Receives views the library has already located. The base constructor runs first, and then the
   * three references stay fixed for the life of the binding.
   */
  protected ItemCircleOfUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle, CircleItemView viewCircle, LinearLayout viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.viewCircle = viewCircle;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static ItemCircleOfUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the tree is sized using root's layout parameters but returned
    // without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleOfUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleOfUserBinding>inflateInternal(inflater, R.layout.item_circle_of_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleOfUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleOfUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is always a detached tree.
    return ViewDataBinding.<ItemCircleOfUserBinding>inflateInternal(inflater, R.layout.item_circle_of_user, null, false, component);
  }

  public static ItemCircleOfUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleOfUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been built from item_circle_of_user.
    return (ItemCircleOfUserBinding)bind(component, view, R.layout.item_circle_of_user);
  }
}
