/*
 * Holds typed references to the views of the activity_name_auth layout: a btnNext Button, the
 * etIdCard and etName EditTexts, and the binding of an included title bar. Each static inflate or
 * bind overload ends in ViewDataBinding with R.layout.activity_name_auth. Overloads taking no
 * component use DataBindingUtil.getDefaultComponent(). Being abstract, the class receives its
 * fields only through the protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityNameAuthBinding extends ViewDataBinding {

    /**
     * btnNext is typed as Button here, whereas ActivityNameAuth1Binding types its btnNext as a
     * TextView.
     */
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final EditText etName;
    /**
     * The included title bar is exposed as its own binding object, not as a view.
     */
    @NonNull
    public final LayoutTitleBindingBinding titleBar;

    /**
     * Stores the arguments as given; _localFieldCount tells ViewDataBinding how many fields it may
     * observe.
     */
    protected ActivityNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnNext
            , EditText etIdCard
            , EditText etName
            , LayoutTitleBindingBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.titleBar = titleBar;
    }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNameAuthBinding>inflateInternal(inflater, R.layout.activity_name_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is unattached and its root gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityNameAuthBinding>inflateInternal(inflater, R.layout.activity_name_auth, null, false, component);
  }

  public static ActivityNameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result of ViewDataBinding.bind; view must be the root of
    // activity_name_auth.
    return (ActivityNameAuthBinding)bind(component, view, R.layout.activity_name_auth);
  }
}
