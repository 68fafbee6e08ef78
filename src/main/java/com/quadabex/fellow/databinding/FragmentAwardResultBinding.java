/*
 * Holds typed references to the three id-bearing views of the award-result layout. It offers
 * static ways to get an instance, either by inflating R.layout.fragment_award_result or by
 * wrapping a view that already contains it. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one, and those call
 * into ViewDataBinding. A concrete subclass supplies the collected views to the protected
 * constructor.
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

public abstract class FragmentAwardResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView roate;

  /**
   * Each view field is final and set only here, so the references stay fixed for the binding's
   * whole life.
   */
  protected FragmentAwardResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTryAgain, RecyclerView recyclerView, ImageView roate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.recyclerView = recyclerView;
    this.roate = roate;
  }

  @NonNull
  public static FragmentAwardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_award_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAwardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAwardResultBinding>inflateInternal(inflater, R.layout.fragment_award_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAwardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_award_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAwardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and the caller must
    // attach the root view itself.
    return ViewDataBinding.<FragmentAwardResultBinding>inflateInternal(inflater, R.layout.fragment_award_result, null, false, component);
  }

  public static FragmentAwardResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAwardResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_award_result.
    return (FragmentAwardResultBinding)bind(component, view, R.layout.fragment_award_result);
  }
}
