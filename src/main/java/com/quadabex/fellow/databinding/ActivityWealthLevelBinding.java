/*
 * Gives typed access to the views of the activity_wealth_level layout, which include a back
 * button, an avatar with a VIP badge, level and progress views, and a pager with a page indicator.
 * It also offers static factories that either inflate that layout or wrap a view tree that is
 * already inflated. The overloads without a component argument fill in DataBindingUtil's default
 * component and hand off to the deprecated overloads. Those call ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_wealth_level. A concrete subclass supplies every view through the
 * protected constructor, and all fields are final, so each reference stays fixed for the life of
 * the binding.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rd.PageIndicatorView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.htmltextview.HtmlTextView;

/**
 * Abstract: instances come only from the static factories below, which return the concrete
 * subclass chosen for this layout.
 */
public abstract class ActivityWealthLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final HtmlTextView txtDesc;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtLvlNext;

  @NonNull
  public final TextView txtLvlThis;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNoLevel;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RelativeLayout viewLevels;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout viewProgress;

  @NonNull
  public final View viewProgressTrack;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. Parameters are
   * matched by position, and eight of them are TextView, so a caller that swaps two of those still
   * compiles but wires each field to the wrong view.
   */
  protected ActivityWealthLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RoundedImageView imgAvatar, ImageView imgVip,
      PageIndicatorView pageIndicator, FrameLayout titleBar, TextView tvTitle, HtmlTextView txtDesc,
      TextView txtLevel, TextView txtLvlNext, TextView txtLvlThis, TextView txtName,
      TextView txtNoLevel, TextView txtTitle, RelativeLayout viewLevels, ViewPager viewPager,
      RelativeLayout viewProgress, View viewProgressTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgAvatar = imgAvatar;
    this.imgVip = imgVip;
    this.pageIndicator = pageIndicator;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.txtDesc = txtDesc;
    this.txtLevel = txtLevel;
    this.txtLvlNext = txtLvlNext;
    this.txtLvlThis = txtLvlThis;
    this.txtName = txtName;
    this.txtNoLevel = txtNoLevel;
    this.txtTitle = txtTitle;
    this.viewLevels = viewLevels;
    this.viewPager = viewPager;
    this.viewProgress = viewProgress;
    this.viewProgressTrack = viewProgressTrack;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root. With
   * attachToRoot false, root only supplies layout parameters for the layout's top view.
   */
  @NonNull
  public static ActivityWealthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any app-wide DataBindingComponent in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWealthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWealthLevelBinding>inflateInternal(inflater, R.layout.activity_wealth_level, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all (null root, false attach at 123), so the layout's root gets no
   * parent-derived layout parameters. The caller must attach the result itself.
   */
  @NonNull
  public static ActivityWealthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWealthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWealthLevelBinding>inflateInternal(inflater, R.layout.activity_wealth_level, null, false, component);
  }

  /**
   * For a view that already exists, such as one set by setContentView. The view must be the root
   * of an inflated activity_wealth_level layout.
   */
  public static ActivityWealthLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWealthLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here. The generic bind looks the layout up by that
    // id, so the object it returns is this layout's binding type.
    return (ActivityWealthLevelBinding)bind(component, view, R.layout.activity_wealth_level);
  }
}
