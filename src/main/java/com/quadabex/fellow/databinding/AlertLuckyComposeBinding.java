/*
 * Data-binding base class for the alert_lucky_compose layout. It exposes fourteen views as public
 * final fields: image buttons, image views, text views, two RelativeLayout containers and an
 * EditText. The static inflate and bind methods hand this layout's id to ViewDataBinding. The
 * library then creates the generated subclass, which passes every looked-up view into the
 * protected constructor. Callers work with these fields directly instead of searching the
 * hierarchy by id.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class AlertLuckyComposeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Declared as a TextView, not a Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final RelativeLayout buttonCompose;

  @NonNull
  public final RelativeLayout buttonGift;

  @NonNull
  public final ImageView imgComposeGift;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView txtComposeGift;

  @NonNull
  public final TextView txtComposeType;

  /**
   * The only editable field in this binding; nothing in the binding syncs its text, so callers
   * read it through the field.
   */
  @NonNull
  public final EditText txtCount;

  @NonNull
  public final TextView txtGift;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtType;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this position.
   */
  protected AlertLuckyComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAdd, ImageButton btnClose, TextView btnDone, ImageButton btnMinus,
      RelativeLayout buttonCompose, RelativeLayout buttonGift, ImageView imgComposeGift,
      ImageView imgGift, TextView txtComposeGift, TextView txtComposeType, EditText txtCount,
      TextView txtGift, TextView txtTips, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.btnMinus = btnMinus;
    this.buttonCompose = buttonCompose;
    this.buttonGift = buttonGift;
    this.imgComposeGift = imgComposeGift;
    this.imgGift = imgGift;
    this.txtComposeGift = txtComposeGift;
    this.txtComposeType = txtComposeType;
    this.txtCount = txtCount;
    this.txtGift = txtGift;
    this.txtTips = txtTips;
    this.txtType = txtType;
  }

  @NonNull
  public static AlertLuckyComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertLuckyComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used to create layout parameters for the inflated
    // root.
    return ViewDataBinding.<AlertLuckyComposeBinding>inflateInternal(inflater, R.layout.alert_lucky_compose, root, attachToRoot, component);
  }

  @NonNull
  public static AlertLuckyComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertLuckyComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree stays detached; the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<AlertLuckyComposeBinding>inflateInternal(inflater, R.layout.alert_lucky_compose, null, false, component);
  }

  public static AlertLuckyComposeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertLuckyComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the view's layout tag, so the view must come from
    // alert_lucky_compose.
    return (AlertLuckyComposeBinding)bind(component, view, R.layout.alert_lucky_compose);
  }
}
