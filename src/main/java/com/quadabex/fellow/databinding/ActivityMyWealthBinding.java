/*
 * Holds typed references to the views of the activity_my_wealth layout: a back button, a footer, a
 * WealthProgressBar, a RecyclerView and four TextViews. The class is abstract, so callers get
 * instances only through the static inflate and bind methods. Those methods hand
 * R.layout.activity_my_wealth to ViewDataBinding's inflateInternal or bind, and the object
 * returned received its views through the protected constructor. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.wealth.WealthProgressBar;

public abstract class ActivityMyWealthBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so it refers to the same view for
     * the whole life of the binding.
     */
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final WealthProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCurrentLevel;
    @NonNull
    public final TextView tvNextDiff;
    @NonNull
    public final TextView tvNextLevel;
    @NonNull
    public final TextView tvRule;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of fields it may observe; the view
     * arguments are stored exactly as given, with no null checks.
     */
    protected ActivityMyWealthBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnBack
            , ConstraintLayout footer
            , WealthProgressBar progress
            , RecyclerView recyclerView
            , TextView tvCurrentLevel
            , TextView tvNextDiff
            , TextView tvNextLevel
            , TextView tvRule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.footer = footer;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.tvCurrentLevel = tvCurrentLevel;
        this.tvNextDiff = tvNextDiff;
        this.tvNextLevel = tvNextLevel;
        this.tvRule = tvRule;
    }

  /**
   * When attachToRoot is true, the inflated layout is added to root as a child; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWealthBinding>inflateInternal(inflater, R.layout.activity_my_wealth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root is attached nowhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityMyWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWealthBinding>inflateInternal(inflater, R.layout.activity_my_wealth, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_wealth instead of inflating a new one.
   */
  public static ActivityMyWealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyWealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; view has to be the
    // root of activity_my_wealth for it to hold.
    return (ActivityMyWealthBinding)bind(component, view, R.layout.activity_my_wealth);
  }
}
