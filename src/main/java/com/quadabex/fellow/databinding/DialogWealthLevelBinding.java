/*
 * Holds typed references to the views of the dialog_wealth_level layout: a back button, the
 * container, a title, an HtmlTextView description, and a ViewPager alongside a PageIndicatorView.
 * Callers get them by inflating the layout through one of the inflate overloads, all of which end
 * in ViewDataBinding.inflateInternal with this layout id, or by calling bind on a view already
 * inflated from it. Overloads without a component argument pass the library's default component.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.htmltextview.HtmlTextView;

public abstract class DialogWealthLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout dlgContainer;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final HtmlTextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each field is final and set once from views the subclass has already found. Nothing here
   * connects viewPager to pageIndicator.
   */
  protected DialogWealthLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, RelativeLayout dlgContainer, PageIndicatorView pageIndicator,
      HtmlTextView txtDesc, TextView txtTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.dlgContainer = dlgContainer;
    this.pageIndicator = pageIndicator;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogWealthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWealthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWealthLevelBinding>inflateInternal(inflater, R.layout.dialog_wealth_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWealthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWealthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters from a container
    // until the caller attaches it.
    return ViewDataBinding.<DialogWealthLevelBinding>inflateInternal(inflater, R.layout.dialog_wealth_level, null, false, component);
  }

  public static DialogWealthLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWealthLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing tree instead of inflating. The view must come from dialog_wealth_level
    // for the cast to this type to hold.
    return (DialogWealthLevelBinding)bind(component, view, R.layout.dialog_wealth_level);
  }
}
