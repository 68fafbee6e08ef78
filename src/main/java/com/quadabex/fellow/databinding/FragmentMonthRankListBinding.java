/*
 * Gives typed access to the views of the fragment_month_rank_list layout. These are an
 * AppBarLayout, three avatar images each paired with a name and a description text, a RecyclerView
 * and a SwipeRefreshLayout. The inflate overloads build a new tree from
 * R.layout.fragment_month_rank_list, and bind wraps one that already exists; overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() first. The subclass passes every view once
 * through the protected constructor into final fields, and no data is bound.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

/**
 * Fields are final and public, so callers read the views directly. The numbered fields come in
 * sets of three (imgRankAvatarN, txtRankNameN, txtRankDescN), and code that fills one position
 * should touch all three fields with the same number.
 */
public abstract class FragmentMonthRankListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundedImageView imgRankAvatar1;

  @NonNull
  public final RoundedImageView imgRankAvatar2;

  @NonNull
  public final RoundedImageView imgRankAvatar3;

  /**
   * The list view of the layout; an adapter and layout manager must be set by the caller, because
   * nothing here configures them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In the subclass this is the root view of the layout rather than a child, so refreshLayout and
   * getRoot() refer to the same view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtRankDesc1;

  @NonNull
  public final TextView txtRankDesc2;

  @NonNull
  public final TextView txtRankDesc3;

  @NonNull
  public final TextView txtRankName1;

  @NonNull
  public final TextView txtRankName2;

  @NonNull
  public final TextView txtRankName3;

  /**
   * The three RoundedImageView parameters and the six TextView parameters each share a type, so
   * their order here is the only thing that ties each view to its field.
   */
  protected FragmentMonthRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RoundedImageView imgRankAvatar1,
      RoundedImageView imgRankAvatar2, RoundedImageView imgRankAvatar3, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView txtRankDesc1, TextView txtRankDesc2,
      TextView txtRankDesc3, TextView txtRankName1, TextView txtRankName2, TextView txtRankName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imgRankAvatar1 = imgRankAvatar1;
    this.imgRankAvatar2 = imgRankAvatar2;
    this.imgRankAvatar3 = imgRankAvatar3;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.txtRankDesc1 = txtRankDesc1;
    this.txtRankDesc2 = txtRankDesc2;
    this.txtRankDesc3 = txtRankDesc3;
    this.txtRankName1 = txtRankName1;
    this.txtRankName2 = txtRankName2;
    this.txtRankName3 = txtRankName3;
  }

  @NonNull
  public static FragmentMonthRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the tree is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthRankListBinding>inflateInternal(inflater, R.layout.fragment_month_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentMonthRankListBinding>inflateInternal(inflater, R.layout.fragment_month_rank_list, null, false, component);
  }

  @NonNull
  public static FragmentMonthRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_month_rank_list tree, which is the SwipeRefreshLayout, and
    // casts the result to this type.
    return (FragmentMonthRankListBinding)bind(component, view, R.layout.fragment_month_rank_list);
  }
}
