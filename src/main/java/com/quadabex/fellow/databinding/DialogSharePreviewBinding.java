/*
 * Gives typed access to the eight views of the dialog_share_preview layout, including a
 * ContentShareLinkView and an EditText, along with factories that create or attach such a binding.
 * All inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.dialog_share_preview, and bind goes to the base bind with the same id. The constructor
 * stores each view once in a public final field.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.share.ContentShareLinkView;

public abstract class DialogSharePreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnDone;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat dlgContainer;

  /**
   * Typed as ContentShareLinkView, so that class's own methods can be called without a cast.
   */
  @NonNull
  public final ContentShareLinkView linkView;

  @NonNull
  public final android.widget.LinearLayout shareUsers;

  @NonNull
  public final android.widget.EditText txtInputMessage;

  @NonNull
  public final android.widget.TextView txtShareTitle;

  @NonNull
  public final android.widget.TextView txtSingleUser;

  /**
   * Parameters follow field order. The subclass must pass btnCancel before btnDone; both are
   * TextViews, so a swap would go unnoticed.
   */
  protected DialogSharePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel, android.widget.TextView btnDone,
      androidx.appcompat.widget.LinearLayoutCompat dlgContainer, ContentShareLinkView linkView,
      android.widget.LinearLayout shareUsers, android.widget.EditText txtInputMessage,
      android.widget.TextView txtShareTitle, android.widget.TextView txtSingleUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.dlgContainer = dlgContainer;
    this.linkView = linkView;
    this.shareUsers = shareUsers;
    this.txtInputMessage = txtInputMessage;
    this.txtShareTitle = txtShareTitle;
    this.txtSingleUser = txtSingleUser;
  }

  @NonNull
  public static DialogSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root straight away; with false, root
    // only provides layout parameters.
    return ViewDataBinding.<DialogSharePreviewBinding>inflateInternal(inflater, R.layout.dialog_share_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the resulting root view to a container or
    // dialog.
    return ViewDataBinding.<DialogSharePreviewBinding>inflateInternal(inflater, R.layout.dialog_share_preview, null, false, component);
  }

  public static DialogSharePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSharePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_share_preview.
    return (DialogSharePreviewBinding)bind(component, view, R.layout.dialog_share_preview);
  }
}
