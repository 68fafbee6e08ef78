/*
 * Gives typed access to the views of R.layout.activity_post_detail: a user header row, a list, and
 * a footer with a text field, an emoji toggle, an emoji panel and a send control. Callers get an
 * instance from inflate, which builds the view tree, or from bind, which wraps a tree that already
 * exists. Both paths end in ViewDataBinding, which creates the concrete subclass; its constructor
 * fills every view field exactly once.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.EmojiView;
import com.quadabex.fellow.widget.UserTagsView;

public abstract class ActivityPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final CheckBox checkEmoji;

  @NonNull
  public final EmojiView emojiView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final UserTagsView vUserTags;

  @NonNull
  public final LinearLayout viewUser;

  /**
   * Stores each view that the subclass has already found in its matching final field, so no field
   * is ever reassigned. _localFieldCount tells the base class how many observable fields it must
   * track.
   */
  protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageButton btnMore, TextView btnSend, CheckBox checkEmoji,
      EmojiView emojiView, EditText etContent, LinearLayout footer, RoundedImageView imgAvatar,
      ImageView imgVip, RecyclerView recyclerView, TextView txtName, UserTagsView vUserTags,
      LinearLayout viewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.checkEmoji = checkEmoji;
    this.emojiView = emojiView;
    this.etContent = etContent;
    this.footer = footer;
    this.imgAvatar = imgAvatar;
    this.imgVip = imgVip;
    this.recyclerView = recyclerView;
    this.txtName = txtName;
    this.vUserTags = vUserTags;
    this.viewUser = viewUser;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component and otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true. With a null
    // root the tree stays detached, whatever attachToRoot says.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned tree to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, null, false, component);
  }

  public static ActivityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_post_detail. The layout id
    // lets the base class pick the binding class that matches that view.
    return (ActivityPostDetailBinding)bind(component, view, R.layout.activity_post_detail);
  }
}
