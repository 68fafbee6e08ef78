/*
 * Gives typed access to the 28 id-bearing views of the activity_circle_detail layout, a collapsing
 * header with avatar, text, tabs, a view pager and action buttons. The constructor stores each
 * view once. The static inflate and bind methods pass R.layout.activity_circle_detail to
 * ViewDataBinding, which builds the concrete subclass registered for that layout. Overloads that
 * take no component use DataBindingUtil.getDefaultComponent(). The view instances are owned by the
 * inflated hierarchy; this class only holds references to them.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.circle.VerticalLockRefreshLayout;

public abstract class ActivityCircleDetailBinding extends ViewDataBinding {
  /**
   * Hosts collapsingToolbarLayout, which ActivityCircleDetailBindingImpl maps to the slot right
   * after it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgAvatar;

  /**
   * Typed only as View, so only the View API is reachable through it.
   */
  @NonNull
  public final View bottomDecoration;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView btnBack;

  /**
   * The only Button field; the other tappable items are ImageView or TextView.
   */
  @NonNull
  public final Button btnBottom;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnMember;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconPrivate;

  /**
   * imgAvatar and imgAvatarThumb are both RoundedImageView, a full-size and a thumbnail avatar
   * held as separate views.
   */
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final RoundedImageView imgAvatarThumb;

  /**
   * The app's own VerticalLockRefreshLayout type, so callers get its extra methods without
   * casting.
   */
  @NonNull
  public final VerticalLockRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A plain LinearLayout here, not the nested title binding used by other layouts, so its children
   * need their own fields such as btnBack.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBio;

  @NonNull
  public final TextView txtCreator;

  @NonNull
  public final TextView txtHotValue;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameThumb;

  @NonNull
  public final TextView txtReviewInfo;

  @NonNull
  public final TextView txtReviewStatus;

  @NonNull
  public final LinearLayout viewHeader;

  /**
   * Holds pages for tabLayout; the two are separate fields and nothing in this class links them.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewThumb;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order, so a subclass
   * must pass each view in its matching position.
   */
  protected ActivityCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView bgAvatar, View bottomDecoration, TextView btnAction,
      ImageView btnBack, Button btnBottom, ImageView btnEdit, ImageView btnMember,
      CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout container,
      ImageView iconPrivate, RoundedImageView imgAvatar, RoundedImageView imgAvatarThumb,
      VerticalLockRefreshLayout refreshLayout, TabLayout tabLayout, LinearLayout titleBar,
      Toolbar toolbar, TextView txtBio, TextView txtCreator, TextView txtHotValue, TextView txtInfo,
      TextView txtName, TextView txtNameThumb, TextView txtReviewInfo, TextView txtReviewStatus,
      LinearLayout viewHeader, ViewPager viewPager, LinearLayout viewThumb) {
    // _localFieldCount is the number of observed local fields; ActivityCircleDetailBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bgAvatar = bgAvatar;
    this.bottomDecoration = bottomDecoration;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnBottom = btnBottom;
    this.btnEdit = btnEdit;
    this.btnMember = btnMember;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.iconPrivate = iconPrivate;
    this.imgAvatar = imgAvatar;
    this.imgAvatarThumb = imgAvatarThumb;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.txtBio = txtBio;
    this.txtCreator = txtCreator;
    this.txtHotValue = txtHotValue;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
    this.txtNameThumb = txtNameThumb;
    this.txtReviewInfo = txtReviewInfo;
    this.txtReviewStatus = txtReviewStatus;
    this.viewHeader = viewHeader;
    this.viewPager = viewPager;
    this.viewThumb = viewThumb;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, which is cast to this
    // type.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, null, false, component);
  }

  public static ActivityCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_circle_detail hierarchy.
    return (ActivityCircleDetailBinding)bind(component, view, R.layout.activity_circle_detail);
  }
}
