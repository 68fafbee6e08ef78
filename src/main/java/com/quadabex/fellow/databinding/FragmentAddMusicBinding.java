/*
 * Gives fragment code typed, final references to seventeen views of the fragment_add_music layout,
 * among them a track RecyclerView, a volume seek bar with two icons, a bar of player icons and two
 * ConstraintLayout Groups. A Group applies its visibility to every view it references, so toggling
 * one Group changes that whole set of views at once. Instances come only from the static inflate
 * and bind methods, which hand R.layout.fragment_add_music to the ViewDataBinding base and cast
 * the result.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;

public abstract class FragmentAddMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddMusic;

  /**
   * A Group is not a container: it draws nothing and only forwards visibility and elevation to the
   * views it references.
   */
  @NonNull
  public final Group emptyMusicGroup;

  @NonNull
  public final LinearLayout funBar;

  @NonNull
  public final ImageView ivAddMusic;

  @NonNull
  public final ImageView ivMaxVolume;

  @NonNull
  public final ImageView ivMuteVolume;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivRandom;

  /**
   * Typed as plain View, so only View methods apply to it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout seekLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvAddMusicTip;

  /**
   * An AppCompatSeekBar; its range and progress come from the layout or from callers, never from
   * this class.
   */
  @NonNull
  public final AppCompatSeekBar volumeSeekBar;

  /**
   * A second Group; it and emptyMusicGroup are separate objects, and nothing here keeps their
   * visibilities opposite.
   */
  @NonNull
  public final Group withMusicGroup;

  /**
   * Parameters run in alphabetical order of field name, not in layout order, and a subclass must
   * pass the views in exactly this sequence.
   */
  protected FragmentAddMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddMusic, Group emptyMusicGroup, LinearLayout funBar, ImageView ivAddMusic,
      ImageView ivMaxVolume, ImageView ivMuteVolume, ImageView ivNext, ImageView ivPlay,
      ImageView ivPre, ImageView ivRandom, View line, RecyclerView recyclerView,
      LinearLayout seekLayout, TextView text1, TextView tvAddMusicTip,
      AppCompatSeekBar volumeSeekBar, Group withMusicGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMusic = btnAddMusic;
    this.emptyMusicGroup = emptyMusicGroup;
    this.funBar = funBar;
    this.ivAddMusic = ivAddMusic;
    this.ivMaxVolume = ivMaxVolume;
    this.ivMuteVolume = ivMuteVolume;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPre = ivPre;
    this.ivRandom = ivRandom;
    this.line = line;
    this.recyclerView = recyclerView;
    this.seekLayout = seekLayout;
    this.text1 = text1;
    this.tvAddMusicTip = tvAddMusicTip;
    this.volumeSeekBar = volumeSeekBar;
    this.withMusicGroup = withMusicGroup;
  }

  @NonNull
  public static FragmentAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMusicBinding>inflateInternal(inflater, R.layout.fragment_add_music, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the returned root has no parent yet.
    return ViewDataBinding.<FragmentAddMusicBinding>inflateInternal(inflater, R.layout.fragment_add_music, null, false, component);
  }

  public static FragmentAddMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of view for the fragment_add_music layout id and casts it.
    return (FragmentAddMusicBinding)bind(component, view, R.layout.fragment_add_music);
  }
}
