/*
 * Declares the public view fields of the activity_circle_settings layout. These are buttons, an
 * avatar image, a RecyclerView, four CheckBoxes, text views, several RelativeLayout and
 * LinearLayout views, and the included title bar binding. A subclass finds these views and passes
 * them to the protected constructor in a fixed order, alphabetical by field name. The static
 * inflate and bind overloads create or attach a binding for that layout, using DataBindingUtil's
 * default component unless one is given.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCircleSettingsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button btnBottom;
  @NonNull
  public final android.widget.Button btnExit;
  @NonNull
  public final android.widget.Button btnShare;
  @NonNull
  public final android.widget.ImageView iconEdit;
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgAvatar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.CheckBox switchAutoAdd;
  @NonNull
  public final android.widget.CheckBox switchMemberPost;
  @NonNull
  public final android.widget.CheckBox switchProfile;
  @NonNull
  public final android.widget.CheckBox switchPublic;
  /**
   * A binding, not a view: the included title bar layout keeps its own binding, which the subclass
   * observes and rebinds.
   */
  @NonNull
  public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;
  @NonNull
  public final android.widget.TextView txtBio;
  @NonNull
  public final android.widget.TextView txtMemberCount;
  @NonNull
  public final android.widget.TextView txtName;
  @NonNull
  public final android.widget.RelativeLayout viewAutoAdd;
  @NonNull
  public final android.widget.LinearLayout viewEdit;
  @NonNull
  public final android.widget.LinearLayout viewMemberCount;
  @NonNull
  public final android.widget.RelativeLayout viewMemberPost;
  @NonNull
  public final android.widget.LinearLayout viewMembers;
  @NonNull
  public final android.widget.RelativeLayout viewMembersCell;
  @NonNull
  public final android.widget.RelativeLayout viewMutes;
  @NonNull
  public final android.widget.RelativeLayout viewPublic;
  @NonNull
  public final android.widget.RelativeLayout viewReport;

  /**
   * The 23 view arguments follow field-name order. A subclass must pass each view in the matching
   * position, since two CheckBoxes or two RelativeLayouts swapped would still compile and wire the
   * wrong view to the field.
   */
  protected ActivityCircleSettingsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull android.widget.Button btnBottom,
      @NonNull android.widget.Button btnExit, @NonNull android.widget.Button btnShare,
      @NonNull android.widget.ImageView iconEdit,
      @NonNull com.makeramen.roundedimageview.RoundedImageView imgAvatar,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull android.widget.CheckBox switchAutoAdd, @NonNull android.widget.CheckBox switchMemberPost,
      @NonNull android.widget.CheckBox switchProfile, @NonNull android.widget.CheckBox switchPublic,
      com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar,
      @NonNull android.widget.TextView txtBio, @NonNull android.widget.TextView txtMemberCount,
      @NonNull android.widget.TextView txtName,
      @NonNull android.widget.RelativeLayout viewAutoAdd, @NonNull android.widget.LinearLayout viewEdit,
      @NonNull android.widget.LinearLayout viewMemberCount,
      @NonNull android.widget.RelativeLayout viewMemberPost,
      @NonNull android.widget.LinearLayout viewMembers,
      @NonNull android.widget.RelativeLayout viewMembersCell,
      @NonNull android.widget.RelativeLayout viewMutes,
      @NonNull android.widget.RelativeLayout viewPublic,
      @NonNull android.widget.RelativeLayout viewReport) {
    // _localFieldCount sets how many observed fields ViewDataBinding tracks; the subclass in this
    // package passes 1, for the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.btnExit = btnExit;
    this.btnShare = btnShare;
    this.iconEdit = iconEdit;
    this.imgAvatar = imgAvatar;
    this.recyclerView = recyclerView;
    this.switchAutoAdd = switchAutoAdd;
    this.switchMemberPost = switchMemberPost;
    this.switchProfile = switchProfile;
    this.switchPublic = switchPublic;
    this.titleBar = titleBar;
    this.txtBio = txtBio;
    this.txtMemberCount = txtMemberCount;
    this.txtName = txtName;
    this.viewAutoAdd = viewAutoAdd;
    this.viewEdit = viewEdit;
    this.viewMemberCount = viewMemberCount;
    this.viewMemberPost = viewMemberPost;
    this.viewMembers = viewMembers;
    this.viewMembersCell = viewMembersCell;
    this.viewMutes = viewMutes;
    this.viewPublic = viewPublic;
    this.viewReport = viewReport;
  }
  @NonNull
  public static ActivityCircleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach choice unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_circle_settings through inflateInternal; with attachToRoot true the new
    // tree is added to root, otherwise root only lends layout parameters and may be null.
    return ViewDataBinding.<ActivityCircleSettingsBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.activity_circle_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCircleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and nothing attached.
    return ViewDataBinding.<ActivityCircleSettingsBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.activity_circle_settings, null, false, component);
  }

  @NonNull
  public static ActivityCircleSettingsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns, and it holds only when the
    // view comes from activity_circle_settings.
    return (ActivityCircleSettingsBinding)bind(component, view, com.quadabex.fellow.R.layout.activity_circle_settings);
  }
}
