/*
 * Holds typed references to the eighteen views of fragment_follow_fans. They form a top host group
 * (rank, rounded avatar, name, level, bio and three top-level views), the list inside a
 * SwipeRefreshLayout with empty text, and a bottom host group (rank, avatar, name, info, fav).
 * FragmentFollowFansBindingImpl finds these views and passes them to the protected constructor.
 * The static inflate and bind methods choose the parent, attachment and component, then hand the
 * layout id to the library, which returns that subclass.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class FragmentFollowFansBinding extends ViewDataBinding {
  /**
   * RoundedImageView comes from the makeramen roundedimageview library, so that dependency must
   * stay on the classpath for this class to load.
   */
  @NonNull
  public final RoundedImageView imgHostAvatar;

  @NonNull
  public final RoundedImageView imgTopHostAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView txtHostFav;

  @NonNull
  public final TextView txtHostInfo;

  @NonNull
  public final TextView txtHostName;

  @NonNull
  public final TextView txtHostRank;

  @NonNull
  public final TextView txtTopHostBio;

  @NonNull
  public final TextView txtTopHostLevel;

  @NonNull
  public final TextView txtTopHostName;

  @NonNull
  public final TextView txtTopHostRank;

  @NonNull
  public final TextView txtTopLevelValue;

  @NonNull
  public final LinearLayout viewHostBottom;

  @NonNull
  public final LinearLayout viewHostTop;

  @NonNull
  public final RelativeLayout viewTopLevel;

  /**
   * Declared as plain View, so only generic View operations such as setVisibility apply without a
   * cast.
   */
  @NonNull
  public final View viewTopLevelProgress;

  /**
   * Takes eighteen views in alphabetical field order. Many share the TextView type, so a misplaced
   * argument still compiles and only shows up as text landing in the wrong view.
   */
  protected FragmentFollowFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgHostAvatar, RoundedImageView imgTopHostAvatar,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvEmpty,
      TextView txtHostFav, TextView txtHostInfo, TextView txtHostName, TextView txtHostRank,
      TextView txtTopHostBio, TextView txtTopHostLevel, TextView txtTopHostName,
      TextView txtTopHostRank, TextView txtTopLevelValue, LinearLayout viewHostBottom,
      LinearLayout viewHostTop, RelativeLayout viewTopLevel, View viewTopLevelProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHostAvatar = imgHostAvatar;
    this.imgTopHostAvatar = imgTopHostAvatar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.txtHostFav = txtHostFav;
    this.txtHostInfo = txtHostInfo;
    this.txtHostName = txtHostName;
    this.txtHostRank = txtHostRank;
    this.txtTopHostBio = txtTopHostBio;
    this.txtTopHostLevel = txtTopHostLevel;
    this.txtTopHostName = txtTopHostName;
    this.txtTopHostRank = txtTopHostRank;
    this.txtTopLevelValue = txtTopLevelValue;
    this.viewHostBottom = viewHostBottom;
    this.viewHostTop = viewHostTop;
    this.viewTopLevel = viewTopLevel;
    this.viewTopLevelProgress = viewTopLevelProgress;
  }

  @NonNull
  public static FragmentFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowFansBinding>inflateInternal(inflater, R.layout.fragment_follow_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root stays detached until the caller adds it to
    // a container.
    return ViewDataBinding.<FragmentFollowFansBinding>inflateInternal(inflater, R.layout.fragment_follow_fans, null, false, component);
  }

  public static FragmentFollowFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type. The view must come from fragment_follow_fans so
    // that the library creates the matching subclass.
    return (FragmentFollowFansBinding)bind(component, view, R.layout.fragment_follow_fans);
  }
}
