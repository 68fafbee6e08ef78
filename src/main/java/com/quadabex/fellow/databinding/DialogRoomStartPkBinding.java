/*
 * Binds the dialog_room_start_pk layout, which pairs a left menu and a right menu. Each side has a
 * LinearLayout container, an image and three TextViews (type, title, subtitle), next to a shared
 * title, a subtitle and btnMuteSetting. The fields are final references set once by the protected
 * constructor, which a concrete subclass calls with views mapped out of the inflated tree. The
 * static inflate and bind overloads reach that subclass through ViewDataBinding using
 * R.layout.dialog_room_start_pk. The forms without a component supply DataBindingUtil's default
 * component.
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

public abstract class DialogRoomStartPkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMuteSetting;

  @NonNull
  public final ImageView imgMenuLeft;

  @NonNull
  public final ImageView imgMenuRight;

  @NonNull
  public final TextView txtMenuSubtitleLeft;

  @NonNull
  public final TextView txtMenuSubtitleRight;

  @NonNull
  public final TextView txtMenuTitleLeft;

  @NonNull
  public final TextView txtMenuTitleRight;

  @NonNull
  public final TextView txtMenuTypeLeft;

  @NonNull
  public final TextView txtMenuTypeRight;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewMenuLeft;

  @NonNull
  public final LinearLayout viewMenuRight;

  /**
   * Thirteen views arrive in a fixed order, with the left and right views of each kind next to
   * each other. A caller that swaps a Left and a Right argument still compiles but mirrors the two
   * menus.
   */
  protected DialogRoomStartPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMuteSetting, ImageView imgMenuLeft, ImageView imgMenuRight,
      TextView txtMenuSubtitleLeft, TextView txtMenuSubtitleRight, TextView txtMenuTitleLeft,
      TextView txtMenuTitleRight, TextView txtMenuTypeLeft, TextView txtMenuTypeRight,
      TextView txtSubtitle, TextView txtTitle, LinearLayout viewMenuLeft,
      LinearLayout viewMenuRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMuteSetting = btnMuteSetting;
    this.imgMenuLeft = imgMenuLeft;
    this.imgMenuRight = imgMenuRight;
    this.txtMenuSubtitleLeft = txtMenuSubtitleLeft;
    this.txtMenuSubtitleRight = txtMenuSubtitleRight;
    this.txtMenuTitleLeft = txtMenuTitleLeft;
    this.txtMenuTitleRight = txtMenuTitleRight;
    this.txtMenuTypeLeft = txtMenuTypeLeft;
    this.txtMenuTypeRight = txtMenuTypeRight;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewMenuLeft = viewMenuLeft;
    this.viewMenuRight = viewMenuRight;
  }

  @NonNull
  public static DialogRoomStartPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomStartPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomStartPkBinding>inflateInternal(inflater, R.layout.dialog_room_start_pk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomStartPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that builds the tree with no parent and attachToRoot false while letting
   * the caller choose the component.
   */
  @NonNull
  @Deprecated
  public static DialogRoomStartPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomStartPkBinding>inflateInternal(inflater, R.layout.dialog_room_start_pk, null, false, component);
  }

  public static DialogRoomStartPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base bind with the given component. The result is cast, so the view must be
   * the root of a dialog_room_start_pk tree.
   */
  @Deprecated
  public static DialogRoomStartPkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomStartPkBinding)bind(component, view, R.layout.dialog_room_start_pk);
  }
}
