/*
 * Exposes the six views of the music search layout that have ids as public final fields, each set
 * once through the protected constructor by a subclass that resolves the views. The static inflate
 * methods build a new view tree from R.layout.activity_search_music, and bind wraps a view that
 * already holds that layout. The shorter overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which take a component explicitly.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.fellow.R;

public abstract class ActivitySearchMusicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddMusic;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddSongCount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as given, so their order must match the field each one should fill.
   */
  protected ActivitySearchMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddMusic, ImageView btnBack, EditText etKeyword, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView tvAddSongCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMusic = btnAddMusic;
    this.btnBack = btnBack;
    this.etKeyword = etKeyword;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddSongCount = tvAddSongCount;
  }

  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new tree is returned
    // unattached. With true, it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so all overloads produce the same
    // view tree.
    return ViewDataBinding.<ActivitySearchMusicBinding>inflateInternal(inflater, R.layout.activity_search_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached tree with no parent layout params.
    return ViewDataBinding.<ActivitySearchMusicBinding>inflateInternal(inflater, R.layout.activity_search_music, null, false, component);
  }

  public static ActivitySearchMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_search_music layout, because the layout id passed here
    // tells the base class which binding to build.
    return (ActivitySearchMusicBinding)bind(component, view, R.layout.activity_search_music);
  }
}
