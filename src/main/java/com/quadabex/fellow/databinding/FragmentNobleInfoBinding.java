/*
 * Gives typed access to the views of the fragment_noble_info layout. Along with standard widgets
 * and a RecyclerView, it exposes the app's NobleScalesView and NobleProgressBar and a
 * MagicIndicator tab strip. The inflate overloads create a new tree from
 * R.layout.fragment_noble_info, bind wraps an existing one, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. The views reach the final fields
 * only through the protected constructor, once per binding.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.noble.NobleProgressBar;
import com.quadabex.fellow.ui.noble.NobleScalesView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so callers get instances from inflate or bind. The class carries only view references,
 * so any state the screen shows must be pushed into these views by the caller.
 */
public abstract class FragmentNobleInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRipple;

  @NonNull
  public final ImageView btnMyNobleRecords;

  @NonNull
  public final TextView btnRules;

  @NonNull
  public final TextView btnTopNoble;

  @NonNull
  public final ImageView imgNoble;

  /**
   * Typed as NobleScalesView even though its name begins with img, so the view is not used as an
   * ImageView here.
   */
  @NonNull
  public final NobleScalesView imgScales;

  @NonNull
  public final LinearLayout layoutProgress;

  /**
   * A MagicIndicator from the magicindicator library; its navigator and any link to a pager are
   * left to the caller.
   */
  @NonNull
  public final MagicIndicator nobleTabs;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as NobleProgressBar, not the framework SeekBar its name suggests, so only that class's
   * methods are available on it.
   */
  @NonNull
  public final NobleProgressBar seekBar;

  @NonNull
  public final TextView tvMyNobleExp;

  @NonNull
  public final TextView tvNobleStatus;

  @NonNull
  public final TextView tvPrivilegeCount;

  /**
   * The parameters must keep this order; btnRules, btnTopNoble and the three tv fields are all
   * TextViews, so a swap would still compile.
   */
  protected FragmentNobleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgRipple, ImageView btnMyNobleRecords, TextView btnRules, TextView btnTopNoble,
      ImageView imgNoble, NobleScalesView imgScales, LinearLayout layoutProgress,
      MagicIndicator nobleTabs, RecyclerView recyclerView, NobleProgressBar seekBar,
      TextView tvMyNobleExp, TextView tvNobleStatus, TextView tvPrivilegeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRipple = bgRipple;
    this.btnMyNobleRecords = btnMyNobleRecords;
    this.btnRules = btnRules;
    this.btnTopNoble = btnTopNoble;
    this.imgNoble = imgNoble;
    this.imgScales = imgScales;
    this.layoutProgress = layoutProgress;
    this.nobleTabs = nobleTabs;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.tvMyNobleExp = tvMyNobleExp;
    this.tvNobleStatus = tvNobleStatus;
    this.tvPrivilegeCount = tvPrivilegeCount;
  }

  @NonNull
  public static FragmentNobleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The tree is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNobleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNobleInfoBinding>inflateInternal(inflater, R.layout.fragment_noble_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNobleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNobleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller owns placing the returned root
    // view.
    return ViewDataBinding.<FragmentNobleInfoBinding>inflateInternal(inflater, R.layout.fragment_noble_info, null, false, component);
  }

  @NonNull
  public static FragmentNobleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNobleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_noble_info tree; the result of the inherited bind is
    // cast to this type.
    return (FragmentNobleInfoBinding)bind(component, view, R.layout.fragment_noble_info);
  }
}
