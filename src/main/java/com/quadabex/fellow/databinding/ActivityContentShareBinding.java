/*
 * Holds typed references to the views of the activity_content_share layout, and provides static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Each inflate or bind overload without a component argument looks up DataBindingUtil's default
 * component and forwards it to the overload that takes one. That overload calls ViewDataBinding
 * with R.layout.activity_content_share. The view fields are final and set once by the protected
 * constructor, so callers read the views straight from the fields afterwards.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quadabex.fellow.R;

public abstract class ActivityContentShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final RecyclerView recyclerSearchUser;

  @NonNull
  public final RecyclerView recyclerViewSelected;

  @NonNull
  public final LinearLayoutCompat selectedView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The view arguments are stored in parameter order. A subclass must pass them in exactly this
   * order: the two RecyclerViews share a type, so swapping them raises no cast error and quietly
   * exchanges the search list with the selected list. _localFieldCount goes to ViewDataBinding
   * unchanged and sizes the observable-field tracking.
   */
  protected ActivityContentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnDone, RecyclerView recyclerSearchUser,
      RecyclerView recyclerViewSelected, LinearLayoutCompat selectedView, SlidingTabLayout tabLayout,
      FrameLayout titleBar, View topDivider, TextView tvTitle, EditText txtSearch,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.recyclerSearchUser = recyclerSearchUser;
    this.recyclerViewSelected = recyclerViewSelected;
    this.selectedView = selectedView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.topDivider = topDivider;
    this.tvTitle = tvTitle;
    this.txtSearch = txtSearch;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters and the returned binding's root stays detached.
   */
  @NonNull
  public static ActivityContentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContentShareBinding>inflateInternal(inflater, R.layout.activity_content_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityContentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContentShareBinding>inflateInternal(inflater, R.layout.activity_content_share, null, false, component);
  }

  /**
   * Meant for a view tree that was inflated elsewhere, for example through setContentView. The
   * lookup is keyed by activity_content_share, so view should be the root of that layout.
   */
  public static ActivityContentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContentShareBinding)bind(component, view, R.layout.activity_content_share);
  }
}
