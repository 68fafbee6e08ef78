/*
 * Holds references to the three views of item_circle_member, one RoundedImageView and two
 * TextViews. Static factories inflate the layout or attach to a view already inflated from it. The
 * component-free factories look up DataBindingUtil's default component and hand it to the
 * deprecated overloads, so every instance is created by ViewDataBinding.inflateInternal or bind.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

@SuppressWarnings("unchecked")
public abstract class ItemCircleMemberBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView txtCreator;

  @NonNull
  public final TextView txtName;

  /**
   * The two TextViews share a type, so parameter order is the only thing that ties txtCreator and
   * txtName to the right views.
   */
  protected ItemCircleMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, TextView txtCreator, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.txtCreator = txtCreator;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemCircleMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleMemberBinding>inflateInternal(inflater, R.layout.item_circle_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemCircleMemberBinding>inflateInternal(inflater, R.layout.item_circle_member, null, false, component);
  }

  public static ItemCircleMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_circle_member.
    return (ItemCircleMemberBinding)bind(component, view, R.layout.item_circle_member);
  }
}
