/*
 * Holds typed references to the views of the activity_noble layout: a back ImageView, a
 * MagicIndicator, a header FrameLayout and an androidx.viewpager ViewPager. Each static inflate or
 * bind overload passes R.layout.activity_noble to ViewDataBinding. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). Being abstract, the class receives its
 * fields only through the protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quadabex.fellow.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityNobleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;
    /**
     * indicator and viewPager are separate fields; nothing in this class links the indicator to
     * the pager's pages.
     */
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final FrameLayout layoutHeader;
    /**
     * This is the androidx.viewpager ViewPager, not ViewPager2, so its adapter and listener APIs
     * differ from ActivityNewFamilyApplyBinding's pager.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * The arguments are stored exactly as passed; _localFieldCount sets how many fields
     * ViewDataBinding may observe.
     */
    protected ActivityNobleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnBack
            , MagicIndicator indicator
            , FrameLayout layoutHeader
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.indicator = indicator;
        this.layoutHeader = layoutHeader;
        this.viewPager = viewPager;
    }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNobleBinding>inflateInternal(inflater, R.layout.activity_noble, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout root is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityNobleBinding>inflateInternal(inflater, R.layout.activity_noble, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_noble rather than inflating a new one.
   */
  public static ActivityNobleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNobleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result of ViewDataBinding.bind; view must be the root of
    // activity_noble.
    return (ActivityNobleBinding)bind(component, view, R.layout.activity_noble);
  }
}
