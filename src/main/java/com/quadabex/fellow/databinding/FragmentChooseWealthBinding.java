/*
 * Holds typed references to the four id-bearing views of the choose-wealth layout: a back
 * ImageView, a RecyclerView and two TextViews. It provides static factories that either inflate
 * R.layout.fragment_choose_wealth or wrap a view already built from it. Every overload without a
 * component substitutes DataBindingUtil's default component and forwards to the one that takes it,
 * which hands off to ViewDataBinding. A concrete subclass collects the views and passes them to
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;

public abstract class FragmentChooseWealthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match what the subclass passes, because the four views arrive
   * positionally and are stored once in final fields.
   */
  protected FragmentChooseWealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView recyclerView, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentChooseWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_wealth, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentChooseWealthBinding>inflateInternal(inflater, R.layout.fragment_choose_wealth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_wealth, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the returned root view has no layout parameters from a container
    // until it is attached.
    return ViewDataBinding.<FragmentChooseWealthBinding>inflateInternal(inflater, R.layout.fragment_choose_wealth, null, false, component);
  }

  public static FragmentChooseWealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChooseWealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_choose_wealth.
    return (FragmentChooseWealthBinding)bind(component, view, R.layout.fragment_choose_wealth);
  }
}
