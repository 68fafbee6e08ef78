/*
 * Gives typed access to every view of the fragment_mine layout, so callers can use them without
 * looking up ids. The static inflate methods build a new view tree from R.layout.fragment_mine,
 * and the bind methods wrap a tree that already exists; both return a concrete subclass that fills
 * the final fields once in the constructor. Every overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and passes it to the matching overload that takes one.
 * Nothing is observed or bound, so the binding only hands out view references.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.UserIDView;
import com.quadabex.fellow.widget.UserTagsView;

/**
 * Holds only view references and no data of its own; because every field is final, a binding keeps
 * the same views for its whole life, and a new inflate or bind call is needed to get a different
 * tree.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Each field is the view with the matching id in the layout. Underscored ids become camel case,
   * so follow_layout becomes followLayout and create_service becomes createService.
   */
  @NonNull
  public final RelativeLayout createService;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final LinearLayout followLayout;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so callers can use its methods
   * without a cast.
   */
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgOrderInto;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView imgVipInto;

  @NonNull
  public final RelativeLayout inviteLayout;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final RelativeLayout snatchOrderLayout;

  @NonNull
  public final TextView tvNewVisit;

  @NonNull
  public final TextView txtFansCount;

  @NonNull
  public final TextView txtFollowCount;

  @NonNull
  public final TextView txtFootCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOrderCount;

  @NonNull
  public final TextView txtViewCount;

  @NonNull
  public final TextView txtVipExpire;

  @NonNull
  public final UserIDView vUserID;

  @NonNull
  public final UserTagsView vUserTags;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View viewOrderUnread;

  @NonNull
  public final RelativeLayout viewOrders;

  @NonNull
  public final LinearLayout viewUser;

  @NonNull
  public final RelativeLayout viewVip;

  @NonNull
  public final RelativeLayout viewWallet;

  @NonNull
  public final RelativeLayout viewWealthLevel;

  @NonNull
  public final ConstraintLayout visitedByLayout;

  @NonNull
  public final LinearLayout visitedLayout;

  /**
   * A subclass must pass the views in exactly this parameter order, which follows the field names
   * rather than their position in the layout. Two views of the same type, such as two
   * RelativeLayouts, can be swapped here without any compile error.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout createService, LinearLayout fansLayout, RelativeLayout feedbackLayout,
      LinearLayout followLayout, RoundedImageView imgAvatar, ImageView imgBanner,
      ImageView imgOrderInto, ImageView imgVip, ImageView imgVipInto, RelativeLayout inviteLayout,
      RelativeLayout settingLayout, RelativeLayout snatchOrderLayout, TextView tvNewVisit,
      TextView txtFansCount, TextView txtFollowCount, TextView txtFootCount, TextView txtName,
      TextView txtOrderCount, TextView txtViewCount, TextView txtVipExpire, UserIDView vUserID,
      UserTagsView vUserTags, View viewOrderUnread, RelativeLayout viewOrders,
      LinearLayout viewUser, RelativeLayout viewVip, RelativeLayout viewWallet,
      RelativeLayout viewWealthLevel, ConstraintLayout visitedByLayout,
      LinearLayout visitedLayout) {
    // Must run first, because the base class records the root and the number of observed fields
    // (_localFieldCount) before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.createService = createService;
    this.fansLayout = fansLayout;
    this.feedbackLayout = feedbackLayout;
    this.followLayout = followLayout;
    this.imgAvatar = imgAvatar;
    this.imgBanner = imgBanner;
    this.imgOrderInto = imgOrderInto;
    this.imgVip = imgVip;
    this.imgVipInto = imgVipInto;
    this.inviteLayout = inviteLayout;
    this.settingLayout = settingLayout;
    this.snatchOrderLayout = snatchOrderLayout;
    this.tvNewVisit = tvNewVisit;
    this.txtFansCount = txtFansCount;
    this.txtFollowCount = txtFollowCount;
    this.txtFootCount = txtFootCount;
    this.txtName = txtName;
    this.txtOrderCount = txtOrderCount;
    this.txtViewCount = txtViewCount;
    this.txtVipExpire = txtVipExpire;
    this.vUserID = vUserID;
    this.vUserTags = vUserTags;
    this.viewOrderUnread = viewOrderUnread;
    this.viewOrders = viewOrders;
    this.viewUser = viewUser;
    this.viewVip = viewVip;
    this.viewWallet = viewWallet;
    this.viewWealthLevel = viewWealthLevel;
    this.visitedByLayout = visitedByLayout;
    this.visitedLayout = visitedLayout;
  }

  /**
   * Inflates a new tree; when attachToRoot is true the result is also added to root, and when it
   * is false root only supplies the layout parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed on as given, and a null value is passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Builds a tree with no parent by going through the component overload below with the default
   * component.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is not attached anywhere, and its
    // layout_ attributes get no parent to build layout parameters from.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_mine instead of inflating a new one.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with the layout id, then casts the result to this type. The
    // view passed in should be the root of a fragment_mine tree.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
