/*
 * Holds typed references to the thirteen views of the activity_create_live layout: a header and
 * cover area, the room number row, title and notice editors, a notice switch, and category and
 * start buttons. Static factories inflate R.layout.activity_create_live or bind an existing tree,
 * and the overloads without a component fill in DataBindingUtil's default one. The concrete
 * subclass resolves every view before the protected constructor stores it in a final field.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ActivityCreateLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCategory;

  @NonNull
  public final LinearLayout btnRoomNum;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final EditText editNotice;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final SwitchCompat switchNotice;

  @NonNull
  public final TextView txtChange;

  @NonNull
  public final TextView txtFM;

  @NonNull
  public final TextView txtLiving;

  @NonNull
  public final RelativeLayout viewCover;

  @NonNull
  public final RelativeLayout viewHeader;

  /**
   * Views are bound by position. There are two Buttons, two EditTexts, three TextViews and two
   * RelativeLayouts, so a subclass that misorders arguments of the same type silently binds, for
   * example, btnStart to btnCategory. The root LinearLayout is not one of these fields.
   */
  protected ActivityCreateLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, Button btnCategory, LinearLayout btnRoomNum, Button btnStart,
      EditText editNotice, EditText editTitle, RoundedImageView imgCover,
      SwitchCompat switchNotice, TextView txtChange, TextView txtFM, TextView txtLiving,
      RelativeLayout viewCover, RelativeLayout viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCategory = btnCategory;
    this.btnRoomNum = btnRoomNum;
    this.btnStart = btnStart;
    this.editNotice = editNotice;
    this.editTitle = editTitle;
    this.imgCover = imgCover;
    this.switchNotice = switchNotice;
    this.txtChange = txtChange;
    this.txtFM = txtFM;
    this.txtLiving = txtLiving;
    this.viewCover = viewCover;
    this.viewHeader = viewHeader;
  }

  /**
   * If attachToRoot is true, the inflated tree is added under root. If it is false, root only
   * shapes the layout parameters.
   */
  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateLiveBinding>inflateInternal(inflater, R.layout.activity_create_live, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root without container layout parameters.
   */
  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateLiveBinding>inflateInternal(inflater, R.layout.activity_create_live, null, false, component);
  }

  /**
   * view should be the root of an activity_create_live tree, because ViewDataBinding resolves the
   * binding by that layout id.
   */
  public static ActivityCreateLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the one-argument bind passes DataBindingUtil's default component here.
   */
  @Deprecated
  public static ActivityCreateLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateLiveBinding)bind(component, view, R.layout.activity_create_live);
  }
}
