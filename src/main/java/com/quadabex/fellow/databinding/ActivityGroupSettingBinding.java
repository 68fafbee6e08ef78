/*
 * Gives typed access to the seventeen id-bearing views of activity_group_setting and creates the
 * binding from that layout. These include a scroll container, a RoundedImageView, a
 * GroupMembersView, three SwitchCompats, three LinearLayouts and several TextViews. All inflate
 * overloads end in ViewDataBinding.inflateInternal and both bind overloads in
 * ViewDataBinding.bind, always with R.layout.activity_group_setting. The short forms pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and filled exactly once, so the
 * screen reads them directly instead of calling findViewById.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.group.GroupMembersView;

public abstract class ActivityGroupSettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnQuickGroup;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final LinearLayout llMembersManagement;

  @NonNull
  public final LinearLayout llReport;

  /**
   * This field has an app-defined view type; the cast that fills it is done by the subclass, so
   * the layout tag must be this exact class.
   */
  @NonNull
  public final GroupMembersView membersView;

  @NonNull
  public final SwitchCompat switchPublic;

  @NonNull
  public final SwitchCompat switchShowInHomePage;

  @NonNull
  public final SwitchCompat switchStick;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView txtPublic;

  @NonNull
  public final LinearLayout viewPublic;

  /**
   * Parameters follow alphabetical field order, not layout order. Seven TextViews, three
   * SwitchCompats and three LinearLayouts share types, so a swapped argument in the subclass still
   * compiles but wires the wrong view.
   */
  protected ActivityGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnQuickGroup, ScrollView contentView,
      RoundedImageView imgAvatar, LinearLayout llMembersManagement, LinearLayout llReport,
      GroupMembersView membersView, SwitchCompat switchPublic, SwitchCompat switchShowInHomePage,
      SwitchCompat switchStick, TextView title, TextView tvBio, TextView tvName,
      TextView tvNickname, TextView tvNotification, TextView txtPublic,
      LinearLayout viewPublic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnQuickGroup = btnQuickGroup;
    this.contentView = contentView;
    this.imgAvatar = imgAvatar;
    this.llMembersManagement = llMembersManagement;
    this.llReport = llReport;
    this.membersView = membersView;
    this.switchPublic = switchPublic;
    this.switchShowInHomePage = switchShowInHomePage;
    this.switchStick = switchStick;
    this.title = title;
    this.tvBio = tvBio;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvNotification = tvNotification;
    this.txtPublic = txtPublic;
    this.viewPublic = viewPublic;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated root.
   */
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes a caller-chosen component; the non-deprecated overloads always
    // use the default one.
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, root, attachToRoot, component);
  }

  /**
   * Creates a tree with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_group_setting.
   */
  @NonNull
  public static ActivityGroupSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to this binding class.
    return (ActivityGroupSettingBinding)bind(component, view, R.layout.activity_group_setting);
  }
}
