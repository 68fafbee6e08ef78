/*
 * Gives typed access to two views of the dialog_live_room_family_screenshot layout, a TextView and
 * an ImageView, so callers reach them without looking them up by id. An instance comes either from
 * an inflate overload, which builds a new view tree from the layout resource, or from bind, which
 * wraps a tree that already exists. Both paths end in ViewDataBinding, which picks the concrete
 * binding for this layout id and passes the located views to the protected constructor. Each
 * overload without a component argument only supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DialogLiveRoomFamilyScreenshotBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShareReview;

  @NonNull
  public final ImageView imgScreenShot;

  /**
   * Stores views that the concrete subclass has already located; both fields are final, so they
   * are set once here and stay fixed for the life of the binding.
   */
  protected DialogLiveRoomFamilyScreenshotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnShareReview, ImageView imgScreenShot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareReview = btnShareReview;
    this.imgScreenShot = imgScreenShot;
  }

  @NonNull
  public static DialogLiveRoomFamilyScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomFamilyScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the tree
    // later; with true, the new tree is added to root at once.
    return ViewDataBinding.<DialogLiveRoomFamilyScreenshotBinding>inflateInternal(inflater, R.layout.dialog_live_room_family_screenshot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveRoomFamilyScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomFamilyScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root view carries no layout parameters taken from a
    // container.
    return ViewDataBinding.<DialogLiveRoomFamilyScreenshotBinding>inflateInternal(inflater, R.layout.dialog_live_room_family_screenshot, null, false, component);
  }

  @NonNull
  public static DialogLiveRoomFamilyScreenshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DialogLiveRoomFamilyScreenshotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this type; the result is annotated nullable, so
    // callers of this overload should check it.
    return (DialogLiveRoomFamilyScreenshotBinding) bind(component, view, R.layout.dialog_live_room_family_screenshot);
  }
}
