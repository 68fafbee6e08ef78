/*
 * Gives typed references to the views of the activity_create_post layout: a text field, a
 * RecyclerView, a gift area, several cell rows each paired with a CreatePostLinkView, and circle
 * labels. Each factory hands R.layout.activity_create_post to ViewDataBinding, which picks the
 * concrete subclass; the constructor only stores the views. Callers get these fields from inflate
 * or bind, and the no-component overloads use DataBindingUtil's default component.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.feed.views.CreatePostLinkView;
import com.quadabex.fellow.ui.feed.views.PostSmallLinkView;

public abstract class ActivityCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnCloseGift;

  /**
   * Typed as TextView even though its name suggests a button; callers can rely only on TextView
   * methods.
   */
  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final LinearLayout cellCircle;

  @NonNull
  public final LinearLayout cellFamily;

  @NonNull
  public final LinearLayout cellGroup;

  @NonNull
  public final LinearLayout cellHomepage;

  @NonNull
  public final LinearLayout cellLive;

  @NonNull
  public final LinearLayout cellService;

  /**
   * The layout id behind this field is et_content, so the field name and the id differ.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final CreatePostLinkView familyLink;

  @NonNull
  public final CreatePostLinkView groupLink;

  @NonNull
  public final ImageView iconPrivate;

  @NonNull
  public final CreatePostLinkView liveLink;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CreatePostLinkView serviceLink;

  @NonNull
  public final TextView txtCircleLike;

  @NonNull
  public final TextView txtCircleName;

  @NonNull
  public final TextView txtPrivateCircle;

  @NonNull
  public final CreatePostLinkView userLink;

  @NonNull
  public final LinearLayout viewCircle;

  @NonNull
  public final ConstraintLayout viewGift;

  /**
   * A PostSmallLinkView, distinct from the five CreatePostLinkView fields.
   */
  @NonNull
  public final PostSmallLinkView viewLinkGift;

  /**
   * Parameters follow alphabetical field order, not slot order; the subclass must match them by
   * name, for example cellFamily is the fifth parameter but comes from slot 22.
   */
  protected ActivityCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, ImageView btnCloseGift, TextView btnCreate, LinearLayout cellCircle,
      LinearLayout cellFamily, LinearLayout cellGroup, LinearLayout cellHomepage,
      LinearLayout cellLive, LinearLayout cellService, EditText etContent,
      CreatePostLinkView familyLink, CreatePostLinkView groupLink, ImageView iconPrivate,
      CreatePostLinkView liveLink, RecyclerView recyclerView, CreatePostLinkView serviceLink,
      TextView txtCircleLike, TextView txtCircleName, TextView txtPrivateCircle,
      CreatePostLinkView userLink, LinearLayout viewCircle, ConstraintLayout viewGift,
      PostSmallLinkView viewLinkGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCloseGift = btnCloseGift;
    this.btnCreate = btnCreate;
    this.cellCircle = cellCircle;
    this.cellFamily = cellFamily;
    this.cellGroup = cellGroup;
    this.cellHomepage = cellHomepage;
    this.cellLive = cellLive;
    this.cellService = cellService;
    this.etContent = etContent;
    this.familyLink = familyLink;
    this.groupLink = groupLink;
    this.iconPrivate = iconPrivate;
    this.liveLink = liveLink;
    this.recyclerView = recyclerView;
    this.serviceLink = serviceLink;
    this.txtCircleLike = txtCircleLike;
    this.txtCircleName = txtCircleName;
    this.txtPrivateCircle = txtPrivateCircle;
    this.userLink = userLink;
    this.viewCircle = viewCircle;
    this.viewGift = viewGift;
    this.viewLinkGift = viewLinkGift;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePostBinding>inflateInternal(inflater, R.layout.activity_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root has no parent layout parameters until the caller adds
    // it to a container.
    return ViewDataBinding.<ActivityCreatePostBinding>inflateInternal(inflater, R.layout.activity_create_post, null, false, component);
  }

  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_create_post for the cast to yield this type.
    return (ActivityCreatePostBinding)bind(component, view, R.layout.activity_create_post);
  }
}
