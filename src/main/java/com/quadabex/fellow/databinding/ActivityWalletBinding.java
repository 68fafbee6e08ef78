/*
 * Holds one final field for each view of R.layout.activity_wallet that callers need. The included
 * title bar is held as its own nested binding rather than as a plain view. An instance comes
 * either from inflating the layout through one of the inflate overloads or from attaching to an
 * already inflated tree with bind. Every path ends in ViewDataBinding's inflateInternal or bind,
 * with the layout id fixed, so the object returned always belongs to this layout. The fields are
 * set once in the constructor and never reassigned, so a held reference stays valid for as long as
 * the view tree lives.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.UserTagsView;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBuyCoins;

  @NonNull
  public final LinearLayout btnBuyDiamond;

  @NonNull
  public final LinearLayout btnBuyVIP;

  @NonNull
  public final Button btnCharge;

  @NonNull
  public final Button btnChargeDiamond;

  @NonNull
  public final TextView btnCoinRecord;

  @NonNull
  public final TextView btnIncomeRecord;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final LinearLayout exchangeLayout;

  @NonNull
  public final View exchangeLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final LinearLayout incomeLayout;

  @NonNull
  public final FrameLayout incomeTitle;

  @NonNull
  public final ImageView text1;

  /**
   * Unlike the other fields this is a binding, not a View, because the title bar comes from an
   * included layout; its views are reached through titleBar's own fields.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvExchangeText;

  @NonNull
  public final TextView txtCoins;

  @NonNull
  public final TextView txtIncome;

  @NonNull
  public final ImageButton txtInfo;

  @NonNull
  public final TextView txtWealthLevel;

  @NonNull
  public final UserTagsView vUserTags;

  @NonNull
  public final LinearLayout viewCoin;

  @NonNull
  public final RelativeLayout viewWealth;

  /**
   * The subclass has already looked up the views and passes them in the order the fields are
   * declared. _localFieldCount tells ViewDataBinding how many observed slots to reserve; the
   * implementation passes 1, for titleBar.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBuyCoins, LinearLayout btnBuyDiamond, LinearLayout btnBuyVIP, Button btnCharge,
      Button btnChargeDiamond, TextView btnCoinRecord, TextView btnIncomeRecord, Button btnWithdraw,
      LinearLayout exchangeLayout, View exchangeLine, ImageView icon, ImageView icon1,
      LinearLayout incomeLayout, FrameLayout incomeTitle, ImageView text1,
      LayoutTitleBindingBinding titleBar, TextView tvDiamond, TextView tvExchangeText,
      TextView txtCoins, TextView txtIncome, ImageButton txtInfo, TextView txtWealthLevel,
      UserTagsView vUserTags, LinearLayout viewCoin, RelativeLayout viewWealth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyCoins = btnBuyCoins;
    this.btnBuyDiamond = btnBuyDiamond;
    this.btnBuyVIP = btnBuyVIP;
    this.btnCharge = btnCharge;
    this.btnChargeDiamond = btnChargeDiamond;
    this.btnCoinRecord = btnCoinRecord;
    this.btnIncomeRecord = btnIncomeRecord;
    this.btnWithdraw = btnWithdraw;
    this.exchangeLayout = exchangeLayout;
    this.exchangeLine = exchangeLine;
    this.icon = icon;
    this.icon1 = icon1;
    this.incomeLayout = incomeLayout;
    this.incomeTitle = incomeTitle;
    this.text1 = text1;
    this.titleBar = titleBar;
    this.tvDiamond = tvDiamond;
    this.tvExchangeText = tvExchangeText;
    this.txtCoins = txtCoins;
    this.txtIncome = txtIncome;
    this.txtInfo = txtInfo;
    this.txtWealthLevel = txtWealthLevel;
    this.vUserTags = vUserTags;
    this.viewCoin = viewCoin;
    this.viewWealth = viewWealth;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so this is the overload to call unless a custom
    // DataBindingComponent is needed. When attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument variant below; the fixed layout id means
    // this binding can never wrap another layout.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unparented and without parent
    // layout parameters until a caller adds it to a container.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    // Attaches to a tree that was inflated elsewhere; view must be the root of an activity_wallet
    // tree for the result to be meaningful.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here decides which binding class is built
    // for the tree.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
