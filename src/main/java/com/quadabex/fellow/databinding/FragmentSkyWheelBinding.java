/*
 * Exposes the twenty-six views of the fragment_sky_wheel layout as final typed fields. These
 * include a TextBanner, a RadioGroup, a SkyWheelGiftView, five luckStar ImageViews, and
 * LinearLayout and ConstraintLayout containers. This abstract class defines the field set and the
 * factories. FragmentSkyWheelBindingImpl maps the view tree and calls the protected constructor
 * with each view in field order. The inflate overloads lead to inflateInternal with
 * R.layout.fragment_sky_wheel, and the bind overloads lead to ViewDataBinding.bind with the same
 * id. Both use the default component when none is given.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.live.views.SkyWheelGiftView;

import me.haowen.textbanner.TextBanner;

public abstract class FragmentSkyWheelBinding extends ViewDataBinding {
  @NonNull
  public final TextBanner broadcastBanner;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView btnRank;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final TextView btnSend;

  /**
   * Typed as a RadioGroup, so the platform lets at most one of its RadioButton children be checked
   * at a time.
   */
  @NonNull
  public final RadioGroup countLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView ivAlchemy;

  /**
   * Typed as SkyWheelGiftView rather than ImageView, so callers can use that view's own methods
   * without a cast.
   */
  @NonNull
  public final SkyWheelGiftView ivGift;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivSkipAnim;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivWheel;

  /**
   * The five luckStar fields are separate references, not a collection, so code that treats them
   * as a group must name each one.
   */
  @NonNull
  public final ImageView luckStar1;

  @NonNull
  public final ImageView luckStar2;

  @NonNull
  public final ImageView luckStar3;

  @NonNull
  public final ImageView luckStar4;

  @NonNull
  public final ImageView luckStar5;

  @NonNull
  public final LinearLayout luckyLayout;

  @NonNull
  public final LinearLayout roomScoreLayout;

  @NonNull
  public final LinearLayout skipAnimLayout;

  @NonNull
  public final TextView tvLuckyCountdown;

  @NonNull
  public final TextView tvTickets;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ConstraintLayout wheelLayout;

  /**
   * Twenty-six views follow the three base arguments, in the same alphabetical order as the
   * fields. Several neighbours share a type, such as btnRank, btnRecord and btnRule, so a swapped
   * argument would compile and put a view into the wrong field without any error.
   */
  protected FragmentSkyWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextBanner broadcastBanner, LinearLayout btnLayout, TextView btnRank, TextView btnRecord,
      TextView btnRule, TextView btnSend, RadioGroup countLayout, ImageView image1,
      ImageView ivAlchemy, SkyWheelGiftView ivGift, ImageView ivLove, ImageView ivSkipAnim,
      ImageView ivTitle, ImageView ivWheel, ImageView luckStar1, ImageView luckStar2,
      ImageView luckStar3, ImageView luckStar4, ImageView luckStar5, LinearLayout luckyLayout,
      LinearLayout roomScoreLayout, LinearLayout skipAnimLayout, TextView tvLuckyCountdown,
      TextView tvTickets, TextView tvTip, ConstraintLayout wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastBanner = broadcastBanner;
    this.btnLayout = btnLayout;
    this.btnRank = btnRank;
    this.btnRecord = btnRecord;
    this.btnRule = btnRule;
    this.btnSend = btnSend;
    this.countLayout = countLayout;
    this.image1 = image1;
    this.ivAlchemy = ivAlchemy;
    this.ivGift = ivGift;
    this.ivLove = ivLove;
    this.ivSkipAnim = ivSkipAnim;
    this.ivTitle = ivTitle;
    this.ivWheel = ivWheel;
    this.luckStar1 = luckStar1;
    this.luckStar2 = luckStar2;
    this.luckStar3 = luckStar3;
    this.luckStar4 = luckStar4;
    this.luckStar5 = luckStar5;
    this.luckyLayout = luckyLayout;
    this.roomScoreLayout = roomScoreLayout;
    this.skipAnimLayout = skipAnimLayout;
    this.tvLuckyCountdown = tvLuckyCountdown;
    this.tvTickets = tvTickets;
    this.tvTip = tvTip;
    this.wheelLayout = wheelLayout;
  }

  @NonNull
  public static FragmentSkyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the parented and the parentless inflate paths reach inflateInternal with this one
    // layout id. With attachToRoot true, the root is also added to root.
    return ViewDataBinding.<FragmentSkyWheelBinding>inflateInternal(inflater, R.layout.fragment_sky_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root and supply its layout
    // params.
    return ViewDataBinding.<FragmentSkyWheelBinding>inflateInternal(inflater, R.layout.fragment_sky_wheel, null, false, component);
  }

  public static FragmentSkyWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkyWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the binding built for this layout id is a FragmentSkyWheelBinding,
    // so the view should be a fragment_sky_wheel root.
    return (FragmentSkyWheelBinding)bind(component, view, R.layout.fragment_sky_wheel);
  }
}
