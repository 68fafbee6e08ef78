/*
 * Holds direct references to fourteen views of the item_user_host_level layout, so callers use
 * fields instead of id lookups. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout resource. Every bind overload wraps an already inflated view and casts the
 * result to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and passes them
 * to the protected constructor, which stores them once the superclass has recorded the root and
 * field count.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.live.views.TopBadgeView;

public abstract class ItemUserHostLevelBinding extends ViewDataBinding {
  @NonNull
  public final View bgHostLevel;

  @NonNull
  public final RoundedImageView imgHostAvatar;

  @NonNull
  public final ImageView imgHostLevel;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtHostSubtitle;

  @NonNull
  public final TextView txtHostTitle;

  @NonNull
  public final TextView txtLiving;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TopBadgeView txtTopBadge;

  @NonNull
  public final TextView txtTopUserSubtitle;

  @NonNull
  public final TextView txtTopUserTitle;

  @NonNull
  public final RelativeLayout viewHostLevel;

  @NonNull
  public final LinearLayout viewHostTitles;

  @NonNull
  public final LinearLayout viewTopUserTitles;

  /**
   * Arguments are matched by position, and seven of them are TextViews, so swapping two of those
   * compiles yet binds the wrong views; the subclass's super call must follow this exact order.
   */
  protected ItemUserHostLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgHostLevel, RoundedImageView imgHostAvatar, ImageView imgHostLevel, TextView txtDetail,
      TextView txtHostSubtitle, TextView txtHostTitle, TextView txtLiving, TextView txtTitle,
      TopBadgeView txtTopBadge, TextView txtTopUserSubtitle, TextView txtTopUserTitle,
      RelativeLayout viewHostLevel, LinearLayout viewHostTitles,
      LinearLayout viewTopUserTitles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHostLevel = bgHostLevel;
    this.imgHostAvatar = imgHostAvatar;
    this.imgHostLevel = imgHostLevel;
    this.txtDetail = txtDetail;
    this.txtHostSubtitle = txtHostSubtitle;
    this.txtHostTitle = txtHostTitle;
    this.txtLiving = txtLiving;
    this.txtTitle = txtTitle;
    this.txtTopBadge = txtTopBadge;
    this.txtTopUserSubtitle = txtTopUserSubtitle;
    this.txtTopUserTitle = txtTopUserTitle;
    this.viewHostLevel = viewHostLevel;
    this.viewHostTitles = viewHostTitles;
    this.viewTopUserTitles = viewTopUserTitles;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters for the inflated root; with
   * true the root is also added to it.
   */
  @NonNull
  public static ItemUserHostLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped; the non-deprecated overloads reach here with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ItemUserHostLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserHostLevelBinding>inflateInternal(inflater, R.layout.item_user_host_level, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until something adds it to a
   * ViewGroup.
   */
  @NonNull
  public static ItemUserHostLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserHostLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserHostLevelBinding>inflateInternal(inflater, R.layout.item_user_host_level, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_user_host_level layout rather than one of its
   * children.
   */
  public static ItemUserHostLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserHostLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserHostLevelBinding)bind(component, view, R.layout.item_user_host_level);
  }
}
