/*
 * Holds one final field for each view of R.layout.activity_wallet_withdraw that callers need.
 * These include the EditText editCount, the two HTML text views, three views typed only as View,
 * and the included title bar as a nested binding. Instances come from the inflate overloads or
 * from bind on an existing tree. Every path ends in ViewDataBinding with this layout id fixed, so
 * the object returned always matches that layout.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.htmltextview.HtmlTextView;
import com.quadabex.fellow.widget.htmltextview.HtmlTextViewV2;

public abstract class ActivityWalletWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnWithdrawAll;

  @NonNull
  public final EditText editCount;

  /**
   * A binding rather than a View, because the title bar is an included layout; its own views are
   * reached through titleBar's fields.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final HtmlTextView txtAvailable;

  @NonNull
  public final TextView txtCurrentIncome;

  @NonNull
  public final HtmlTextViewV2 txtPrivacy;

  @NonNull
  public final LinearLayout viewCoins;

  @NonNull
  public final LinearLayout viewVIP;

  /**
   * vip1 to vip3 are typed as plain View, so callers get no widget-specific methods without a
   * cast.
   */
  @NonNull
  public final View vip1;

  @NonNull
  public final View vip2;

  @NonNull
  public final View vip3;

  /**
   * The arguments arrive in field declaration order, already looked up by the subclass;
   * _localFieldCount reserves observed slots, and here one slot is used, for titleBar.
   */
  protected ActivityWalletWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, TextView btnWithdrawAll, EditText editCount,
      LayoutTitleBindingBinding titleBar, HtmlTextView txtAvailable, TextView txtCurrentIncome,
      HtmlTextViewV2 txtPrivacy, LinearLayout viewCoins, LinearLayout viewVIP, View vip1, View vip2,
      View vip3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnWithdrawAll = btnWithdrawAll;
    this.editCount = editCount;
    this.titleBar = titleBar;
    this.txtAvailable = txtAvailable;
    this.txtCurrentIncome = txtCurrentIncome;
    this.txtPrivacy = txtPrivacy;
    this.viewCoins = viewCoins;
    this.viewVIP = viewVIP;
    this.vip1 = vip1;
    this.vip2 = vip2;
    this.vip3 = vip3;
  }

  @NonNull
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, so the layout id cannot vary.
    return ViewDataBinding.<ActivityWalletWithdrawBinding>inflateInternal(inflater, R.layout.activity_wallet_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the new root unparented until a caller adds it to a container.
    return ViewDataBinding.<ActivityWalletWithdrawBinding>inflateInternal(inflater, R.layout.activity_wallet_withdraw, null, false, component);
  }

  public static ActivityWalletWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only for a tree inflated from activity_wallet_withdraw, since this layout
    // id decides which binding class is built.
    return (ActivityWalletWithdrawBinding)bind(component, view, R.layout.activity_wallet_withdraw);
  }
}
