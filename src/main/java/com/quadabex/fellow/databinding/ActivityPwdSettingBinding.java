/*
 * Gives typed access to the views of the activity_pwd_setting layout: the save button, the
 * password field and the included title bar binding. Every static factory ends in a
 * ViewDataBinding call keyed by R.layout.activity_pwd_setting. That call builds the concrete
 * subclass, which looks the views up once and hands them to the protected constructor, so callers
 * never search the tree themselves.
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

public abstract class ActivityPwdSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  /**
   * Only the subclass calls this, after the view tree has been mapped. _localFieldCount tells the
   * base class how many observed slots to keep, and the three views arrive already looked up.
   */
  protected ActivityPwdSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, EditText etPwd, LayoutTitleBindingBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etPwd = etPwd;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pwd_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the inflated root gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityPwdSettingBinding>inflateInternal(inflater, R.layout.activity_pwd_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to its container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pwd_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdSettingBinding>inflateInternal(inflater, R.layout.activity_pwd_setting, null, false, component);
  }

  public static ActivityPwdSettingBinding bind(@NonNull View view) {
    // The view passed in must be the root of an activity_pwd_setting inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPwdSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind resolves this layout id to this type's subclass.
    return (ActivityPwdSettingBinding)bind(component, view, R.layout.activity_pwd_setting);
  }
}
