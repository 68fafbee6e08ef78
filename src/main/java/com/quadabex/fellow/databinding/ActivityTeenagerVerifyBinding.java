/*
 * Declares the view fields of activity_teenager_verify (a commit button, the etName and etIdCard
 * EditTexts and the included title bar) plus factory methods. Each inflate overload funnels into
 * inflateInternal with that layout id. The bind overloads recover the binding for a root that is
 * already inflated and cast it.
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

public abstract class ActivityTeenagerVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  /**
   * Only subclasses call this, passing views already located by mapping; no field may be null.
   */
  protected ActivityTeenagerVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCommit, EditText etIdCard, EditText etName,
      LayoutTitleBindingBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityTeenagerVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagerVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenagerVerifyBinding>inflateInternal(inflater, R.layout.activity_teenager_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagerVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagerVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved and the tree is not
    // attached.
    return ViewDataBinding.<ActivityTeenagerVerifyBinding>inflateInternal(inflater, R.layout.activity_teenager_verify, null, false, component);
  }

  public static ActivityTeenagerVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagerVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_teenager_verify; the binding found for it is cast to
    // this type.
    return (ActivityTeenagerVerifyBinding)bind(component, view, R.layout.activity_teenager_verify);
  }
}
