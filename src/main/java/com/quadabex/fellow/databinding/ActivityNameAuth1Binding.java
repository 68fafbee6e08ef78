/*
 * Holds typed references to the views of the activity_name_auth1 layout: a btnNext TextView, the
 * etCardNo and etName EditTexts, and the binding of an included title bar layout. Every static
 * inflate and bind method passes R.layout.activity_name_auth1 to ViewDataBinding. Those without a
 * component argument use DataBindingUtil.getDefaultComponent(). Being abstract, the class gets its
 * fields only through its protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityNameAuth1Binding extends ViewDataBinding {

    @NonNull
    public final TextView btnNext;
    @NonNull
    public final EditText etCardNo;
    @NonNull
    public final EditText etName;
    /**
     * titleBar is a nested binding rather than a view, so the included layout's views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final LayoutTitleBindingBinding titleBar;

    /**
     * The fields are stored exactly as passed; _localFieldCount tells ViewDataBinding how many
     * fields it may observe.
     */
    protected ActivityNameAuth1Binding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnNext
            , EditText etCardNo
            , EditText etName
            , LayoutTitleBindingBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etCardNo = etCardNo;
        this.etName = etName;
        this.titleBar = titleBar;
    }

  /**
   * attachToRoot decides whether the inflated layout becomes a child of root.
   */
  @NonNull
  public static ActivityNameAuth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNameAuth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNameAuth1Binding>inflateInternal(inflater, R.layout.activity_name_auth1, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static ActivityNameAuth1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNameAuth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNameAuth1Binding>inflateInternal(inflater, R.layout.activity_name_auth1, null, false, component);
  }

  public static ActivityNameAuth1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNameAuth1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result of ViewDataBinding.bind; view must be the root of
    // activity_name_auth1.
    return (ActivityNameAuth1Binding)bind(component, view, R.layout.activity_name_auth1);
  }
}
