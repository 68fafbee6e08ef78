/*
 * Holds the typed view fields of the activity_circle_search layout, among them the txtSearch
 * EditText, the HtmlTextView txtPlaceholder, a tab layout and a view pager. It also offers static
 * inflate and bind entry points. The short overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones. Those inflate or bind with that layout's resource id.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCircleSearchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView btnCancel;
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;
  @NonNull
  public final android.widget.LinearLayout topBar;
  @NonNull
  public final com.quadabex.fellow.widget.htmltextview.HtmlTextView txtPlaceholder;
  @NonNull
  public final android.widget.EditText txtSearch;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Called only by a subclass, which passes views it has already found in the tree; each argument
   * is stored unchanged in its public final field.
   */
  protected ActivityCircleSearchBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull android.widget.TextView btnCancel,
      @NonNull com.flyco.tablayout.SlidingTabLayout tabLayout,
      @NonNull android.widget.LinearLayout topBar,
      @NonNull com.quadabex.fellow.widget.htmltextview.HtmlTextView txtPlaceholder,
      @NonNull android.widget.EditText txtSearch,
      @NonNull androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.txtPlaceholder = txtPlaceholder;
    this.txtSearch = txtSearch;
    this.viewPager = viewPager;
  }
  @NonNull
  public static ActivityCircleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false, under the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach choice unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityCircleSearchBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.activity_circle_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCircleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleSearchBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.activity_circle_search, null, false, component);
  }

  @NonNull
  public static ActivityCircleSearchBinding bind(@NonNull View view) {
    // Uses the default component, like the short inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because bind returns the general ViewDataBinding, so the
    // view must come from activity_circle_search.
    return (ActivityCircleSearchBinding)bind(component, view, com.quadabex.fellow.R.layout.activity_circle_search);
  }
}
