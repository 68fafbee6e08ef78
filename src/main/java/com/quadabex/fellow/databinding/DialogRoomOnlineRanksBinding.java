/*
 * Holds typed references to the two views of the dialog_room_online_ranks layout, a
 * SlidingTabLayout and a ViewPager, and offers static factories that either inflate that layout or
 * attach to a view tree that is already inflated. Every inflate and bind path ends in the
 * ViewDataBinding base class, which looks up the concrete binding for
 * R.layout.dialog_room_online_ranks and runs its constructor. The overloads without a component
 * argument only add DataBindingUtil's default component.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quadabex.fellow.R;

public abstract class DialogRoomOnlineRanksBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only a concrete subclass calls this, passing the views it mapped out of the inflated tree;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected DialogRoomOnlineRanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogRoomOnlineRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomOnlineRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomOnlineRanksBinding>inflateInternal(inflater, R.layout.dialog_room_online_ranks, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomOnlineRanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomOnlineRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomOnlineRanksBinding>inflateInternal(inflater, R.layout.dialog_room_online_ranks, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_room_online_ranks, because the result
   * is cast to this type.
   */
  public static DialogRoomOnlineRanksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomOnlineRanksBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomOnlineRanksBinding)bind(component, view, R.layout.dialog_room_online_ranks);
  }
}
