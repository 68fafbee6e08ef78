/*
 * Exposes twelve views of the activity_log_reg layout as final typed fields: three Buttons, four
 * ImageButtons, a CheckBox, two TextViews and two LinearLayouts. ActivityLogRegBindingImpl finds
 * these views in the inflated tree and passes them to the constructor. The static inflate and bind
 * methods are how callers get an instance. Each field is set once and never changes, so reading a
 * field always gives the view from the tree this binding was built on.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityLogRegBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final ImageButton btnFaceBook;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnOneKeyLogin;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final ImageButton btnQQ;

  @NonNull
  public final Button btnSmsLogin;

  @NonNull
  public final ImageButton btnWechat;

  @NonNull
  public final ImageButton btnWeibo;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout layoutThirdParty;

  /**
   * The parameters follow the order in which the fields are declared, not the order of the views
   * in the layout. ActivityLogRegBindingImpl reorders its lookup results to match, for example
   * passing slot 11 first, as btnAgreement, and slot 8 second, as btnFaceBook.
   */
  protected ActivityLogRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgreement, ImageButton btnFaceBook, Button btnFeedback, Button btnOneKeyLogin,
      TextView btnPrivacy, ImageButton btnQQ, Button btnSmsLogin, ImageButton btnWechat,
      ImageButton btnWeibo, CheckBox checkBox, LinearLayout footer, LinearLayout layoutThirdParty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreement = btnAgreement;
    this.btnFaceBook = btnFaceBook;
    this.btnFeedback = btnFeedback;
    this.btnOneKeyLogin = btnOneKeyLogin;
    this.btnPrivacy = btnPrivacy;
    this.btnQQ = btnQQ;
    this.btnSmsLogin = btnSmsLogin;
    this.btnWechat = btnWechat;
    this.btnWeibo = btnWeibo;
    this.checkBox = checkBox;
    this.footer = footer;
    this.layoutThirdParty = layoutThirdParty;
  }

  /**
   * Fills in DataBindingUtil's default component and then inflates activity_log_reg under root.
   * attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static ActivityLogRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogRegBinding>inflateInternal(inflater, R.layout.activity_log_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogRegBinding>inflateInternal(inflater, R.layout.activity_log_reg, null, false, component);
  }

  /**
   * Wraps a root that was already inflated from activity_log_reg instead of building a new tree.
   */
  public static ActivityLogRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogRegBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogRegBinding)bind(component, view, R.layout.activity_log_reg);
  }
}
