/*
 * Binds the dialog_room_pk_friend_invite layout: two image buttons, a title, a search EditText and
 * two RecyclerViews, recyclerView and recyclerViewSearch. Callers get an instance from inflate,
 * which builds the view tree, or from bind, which wraps a tree already inflated from the same
 * layout. Both pass the layout id to ViewDataBinding, so the base class can pick the matching
 * concrete binding. The fields are final and set once in the constructor, so they stay tied to the
 * tree the binding was made from.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;

public abstract class DialogRoomPkFriendInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMuteSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final TextView txtInviteTitle;

  /**
   * The six view arguments arrive in the order the subclass maps them and are stored as given.
   * Swapping two of the same type, such as the two RecyclerViews, would still compile but point
   * each field at the wrong view.
   */
  protected DialogRoomPkFriendInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnMuteSetting, RecyclerView recyclerView,
      RecyclerView recyclerViewSearch, EditText searchBar, TextView txtInviteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMuteSetting = btnMuteSetting;
    this.recyclerView = recyclerView;
    this.recyclerViewSearch = recyclerViewSearch;
    this.searchBar = searchBar;
    this.txtInviteTitle = txtInviteTitle;
  }

  @NonNull
  public static DialogRoomPkFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPkFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPkFriendInviteBinding>inflateInternal(inflater, R.layout.dialog_room_pk_friend_invite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
   * applied until the caller adds the view to a container.
   */
  @NonNull
  public static DialogRoomPkFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPkFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPkFriendInviteBinding>inflateInternal(inflater, R.layout.dialog_room_pk_friend_invite, null, false, component);
  }

  public static DialogRoomPkFriendInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomPkFriendInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRoomPkFriendInviteBinding)bind(component, view, R.layout.dialog_room_pk_friend_invite);
  }
}
