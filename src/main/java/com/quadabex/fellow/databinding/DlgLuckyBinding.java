/*
 * Holds typed references to the views of the dlg_lucky layout and provides the static entry points
 * that create a binding for it or attach one. inflate builds a new view tree from
 * R.layout.dlg_lucky and returns its binding, while bind wraps a view tree that was already
 * inflated from that layout. Both paths end in ViewDataBinding, which fills the fields through the
 * protected constructor. The fields are final and set once, so a binding refers to the same view
 * objects for its whole life.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.live.lucky.LuckyWheelItemView;

/**
 * Abstract so that callers depend only on the view fields; a subclass such as DlgLuckyBindingImpl
 * supplies the actual views.
 */
public abstract class DlgLuckyBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnCoins;

  @NonNull
  public final Button btnCompose;

  @NonNull
  public final Button btnRules;

  @NonNull
  public final Button btnTry;

  @NonNull
  public final ImageView imgInput;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView txtLeftName;

  @NonNull
  public final TextView txtLeftTip;

  @NonNull
  public final TextView txtNotice1;

  @NonNull
  public final TextView txtNotice2;

  @NonNull
  public final TextView txtPop;

  @NonNull
  public final TextView txtRightName;

  @NonNull
  public final TextView txtRightTip;

  @NonNull
  public final TextView txtTips;

  /**
   * viewItem1 through viewItem8 are eight separate LuckyWheelItemView fields with no array form,
   * so code that treats the wheel cells as a group has to name each one.
   */
  @NonNull
  public final LuckyWheelItemView viewItem1;

  @NonNull
  public final LuckyWheelItemView viewItem2;

  @NonNull
  public final LuckyWheelItemView viewItem3;

  @NonNull
  public final LuckyWheelItemView viewItem4;

  @NonNull
  public final LuckyWheelItemView viewItem5;

  @NonNull
  public final LuckyWheelItemView viewItem6;

  @NonNull
  public final LuckyWheelItemView viewItem7;

  @NonNull
  public final LuckyWheelItemView viewItem8;

  @NonNull
  public final RelativeLayout viewPopup;

  @NonNull
  public final RelativeLayout viewTop;

  @NonNull
  public final ConstraintLayout wheelContainer;

  /**
   * Every view arrives by position and several parameters share a type, so a subclass must pass
   * them in exactly this order; swapping two Button arguments would still compile but would wire,
   * for example, btnCoins to the wrong view.
   */
  protected DlgLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Button btnCoins, Button btnCompose, Button btnRules, Button btnTry,
      ImageView imgInput, ImageView imgLight, ImageView imgTitle, Space topSpace,
      TextView txtLeftName, TextView txtLeftTip, TextView txtNotice1, TextView txtNotice2,
      TextView txtPop, TextView txtRightName, TextView txtRightTip, TextView txtTips,
      LuckyWheelItemView viewItem1, LuckyWheelItemView viewItem2, LuckyWheelItemView viewItem3,
      LuckyWheelItemView viewItem4, LuckyWheelItemView viewItem5, LuckyWheelItemView viewItem6,
      LuckyWheelItemView viewItem7, LuckyWheelItemView viewItem8, RelativeLayout viewPopup,
      RelativeLayout viewTop, ConstraintLayout wheelContainer) {
    // _localFieldCount tells the base class how many observable fields to track; a layout with no
    // expressions passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCoins = btnCoins;
    this.btnCompose = btnCompose;
    this.btnRules = btnRules;
    this.btnTry = btnTry;
    this.imgInput = imgInput;
    this.imgLight = imgLight;
    this.imgTitle = imgTitle;
    this.topSpace = topSpace;
    this.txtLeftName = txtLeftName;
    this.txtLeftTip = txtLeftTip;
    this.txtNotice1 = txtNotice1;
    this.txtNotice2 = txtNotice2;
    this.txtPop = txtPop;
    this.txtRightName = txtRightName;
    this.txtRightTip = txtRightTip;
    this.txtTips = txtTips;
    this.viewItem1 = viewItem1;
    this.viewItem2 = viewItem2;
    this.viewItem3 = viewItem3;
    this.viewItem4 = viewItem4;
    this.viewItem5 = viewItem5;
    this.viewItem6 = viewItem6;
    this.viewItem7 = viewItem7;
    this.viewItem8 = viewItem8;
    this.viewPopup = viewPopup;
    this.viewTop = viewTop;
    this.wheelContainer = wheelContainer;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DlgLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component, which may be null.
   */
  @NonNull
  @Deprecated
  public static DlgLuckyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dlg_lucky under the given parent settings and returns the
    // binding for the new tree.
    return ViewDataBinding.<DlgLuckyBinding>inflateInternal(inflater, R.layout.dlg_lucky, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied and
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DlgLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgLuckyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DlgLuckyBinding>inflateInternal(inflater, R.layout.dlg_lucky, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from dlg_lucky, such as an existing content view, instead
   * of inflating a new one.
   */
  public static DlgLuckyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgLuckyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.dlg_lucky so the base class can pick the binding for this layout; the cast
    // is needed because the base method returns a general ViewDataBinding.
    return (DlgLuckyBinding)bind(component, view, R.layout.dlg_lucky);
  }
}
