/*
 * Gives typed access to the views of the dialog_live_room_pk_ranks layout, which holds two
 * parallel rank lists labelled Me and Other. Each list has its own RecyclerView, ProgressBar and
 * empty-state TextView, under a shared TabLayout and an icon. The inflate overloads create the
 * tree, and bind adopts an existing one. Both go through ViewDataBinding, which constructs the
 * implementation and passes the views in. The class keeps the pairs apart only by name; callers
 * decide which list is shown and whether the spinner or the empty text appears.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.fellow.R;

public abstract class DialogLiveRoomPkRanksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRankPKIcon;

  @NonNull
  public final ProgressBar progressLoadMe;

  @NonNull
  public final ProgressBar progressLoadOther;

  @NonNull
  public final RecyclerView recyclerViewRankMe;

  @NonNull
  public final RecyclerView recyclerViewRankOther;

  @NonNull
  public final TextView txtRankEmptyMe;

  @NonNull
  public final TextView txtRankEmptyOther;

  @NonNull
  public final TabLayout viewRankTab;

  /**
   * viewRanksBg is the layout's root view; the implementation fills it from slot 0 of the bindings
   * array.
   */
  @NonNull
  public final RelativeLayout viewRanksBg;

  /**
   * Me and Other views come as separate parameters in a fixed order. Passing progressLoadOther
   * where progressLoadMe is expected would compile but swap the two loading indicators.
   */
  protected DialogLiveRoomPkRanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRankPKIcon, ProgressBar progressLoadMe, ProgressBar progressLoadOther,
      RecyclerView recyclerViewRankMe, RecyclerView recyclerViewRankOther,
      TextView txtRankEmptyMe, TextView txtRankEmptyOther, TabLayout viewRankTab,
      RelativeLayout viewRanksBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRankPKIcon = imgRankPKIcon;
    this.progressLoadMe = progressLoadMe;
    this.progressLoadOther = progressLoadOther;
    this.recyclerViewRankMe = recyclerViewRankMe;
    this.recyclerViewRankOther = recyclerViewRankOther;
    this.txtRankEmptyMe = txtRankEmptyMe;
    this.txtRankEmptyOther = txtRankEmptyOther;
    this.viewRankTab = viewRankTab;
    this.viewRanksBg = viewRanksBg;
  }

  @NonNull
  public static DialogLiveRoomPkRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomPkRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveRoomPkRanksBinding>inflateInternal(inflater, R.layout.dialog_live_room_pk_ranks, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveRoomPkRanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomPkRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is built with no parent and not attached, so the caller must add or set the root
    // view itself.
    return ViewDataBinding.<DialogLiveRoomPkRanksBinding>inflateInternal(inflater, R.layout.dialog_live_room_pk_ranks, null, false, component);
  }

  @NonNull
  public static DialogLiveRoomPkRanksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomPkRanksBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only a root inflated from dialog_live_room_pk_ranks; the library selects the binding
    // class from that root's tag.
    return (DialogLiveRoomPkRanksBinding)bind(component, view, R.layout.dialog_live_room_pk_ranks);
  }
}
