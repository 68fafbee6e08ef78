/*
 * Gives typed access to four views of the item_user_contributors layout: a rounded avatar and
 * index, name and score texts. The inflate overloads create the view tree and its binding
 * together. The bind overloads wrap a view already inflated from that layout. Overloads without a
 * component forward to their component-taking twins, passing DataBindingUtil's default component.
 * The fields are final and filled once by a concrete subclass through the protected constructor.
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

public abstract class ItemUserContributorsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtScore;

  /**
   * txtIndex, txtName and txtScore are all TextViews, so only their position in the call decides
   * which field gets which view.
   */
  protected ItemUserContributorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, TextView txtIndex, TextView txtName, TextView txtScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.txtIndex = txtIndex;
    this.txtName = txtName;
    this.txtScore = txtScore;
  }

  @NonNull
  public static ItemUserContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the item's root its layout parameters. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemUserContributorsBinding>inflateInternal(inflater, R.layout.item_user_contributors, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserContributorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root with no parent-derived layout parameters.
    return ViewDataBinding.<ItemUserContributorsBinding>inflateInternal(inflater, R.layout.item_user_contributors, null, false, component);
  }

  public static ItemUserContributorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserContributorsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_user_contributors, otherwise the cast fails at
    // runtime.
    return (ItemUserContributorsBinding)bind(component, view, R.layout.item_user_contributors);
  }
}
