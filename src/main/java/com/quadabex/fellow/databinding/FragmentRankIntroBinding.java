/*
 * Gives typed access to the rank-intro layout's close button, title, rank text and the three day,
 * week and total intro texts. Each inflate call goes through ViewDataBinding.inflateInternal with
 * R.layout.fragment_rank_intro, and bind goes through the inherited bind for the same layout. The
 * default DataBindingUtil component is filled in when the caller gives none. A subclass provides
 * the found views to the protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class FragmentRankIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvDayRankIntro;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalRankIntro;

  @NonNull
  public final TextView tvWeekRankIntro;

  /**
   * The six views are stored as final fields in parameter order. They are not looked up here, so a
   * subclass must pass them in this order.
   */
  protected FragmentRankIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView tvDayRankIntro, TextView tvRank, TextView tvTitle,
      TextView tvTotalRankIntro, TextView tvWeekRankIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvDayRankIntro = tvDayRankIntro;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
    this.tvTotalRankIntro = tvTotalRankIntro;
    this.tvWeekRankIntro = tvWeekRankIntro;
  }

  @NonNull
  public static FragmentRankIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. Otherwise root only provides layout
    // parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRankIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the tree unattached for the caller to place.
    return (FragmentRankIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_intro, null, false, component);
  }

  public static FragmentRankIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an inflated fragment_rank_intro layout.
    return (FragmentRankIntroBinding)bind(component, view, R.layout.fragment_rank_intro);
  }
}
