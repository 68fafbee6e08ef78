/*
 * Holds typed references to the views of the activity_group_detail layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_group_detail, filling in DataBindingUtil's default
 * component when the caller gives none.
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

/**
 * Exposes sixteen typed view references, including an app bar, a collapsing toolbar and two
 * app-specific group views, all fixed by the protected constructor and reached through the static
 * factories below.
 */
public abstract class ActivityGroupDetailBinding extends ViewDataBinding {

    /**
     * A material AppBarLayout; the collapsingToolbarLayout field refers to a separate view, not to
     * a child the code finds through this one.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;

    /**
     * The one Button among the references; btnEdit is a TextView and btnMore an ImageButton, so
     * the constructor casts must keep these types distinct.
     */
    @NonNull
    public final android.widget.Button btnBottom;

    @NonNull
    public final android.widget.TextView btnEdit;

    @NonNull
    public final android.widget.ImageButton btnMore;

    /**
     * Typed as the material CollapsingToolbarLayout so that its toolkit methods can be called
     * without a cast.
     */
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * A LinearLayout container, held separately from the tvHot text view that is also in the
     * layout.
     */
    @NonNull
    public final android.widget.LinearLayout hotLayout;

    /**
     * An app class from the ui.group package; its type comes from that package, while photosView
     * uses the ui.group.views subpackage.
     */
    @NonNull
    public final com.quadabex.fellow.ui.group.GroupMembersView membersView;

    /**
     * Note the different package from membersView; a change to either class's location has to be
     * matched here and in the constructor.
     */
    @NonNull
    public final com.quadabex.fellow.ui.group.views.GroupPhotosView photosView;

    /**
     * Text views from here to txtPrivate all share the TextView type, so a wrong order in the
     * constructor arguments would not fail a cast and would instead swap the fields silently.
     */
    @NonNull
    public final android.widget.TextView tvBio;

    @NonNull
    public final android.widget.TextView tvBottom;

    @NonNull
    public final android.widget.TextView tvGroupNumber;

    @NonNull
    public final android.widget.TextView tvHot;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvTotalCoin;

    @NonNull
    public final android.widget.TextView txtPrivate;

    /**
     * _localFieldCount is the number of observed local fields; the concrete subclass passes 0. The
     * sixteen view arguments have to match the field order exactly.
     */
    protected ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbarLayout,
        android.widget.Button btnBottom,
        android.widget.TextView btnEdit,
        android.widget.ImageButton btnMore,
        com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout,
        android.widget.LinearLayout hotLayout,
        com.quadabex.fellow.ui.group.GroupMembersView membersView,
        com.quadabex.fellow.ui.group.views.GroupPhotosView photosView,
        android.widget.TextView tvBio,
        android.widget.TextView tvBottom,
        android.widget.TextView tvGroupNumber,
        android.widget.TextView tvHot,
        android.widget.TextView tvName,
        android.widget.TextView tvStatus,
        android.widget.TextView tvTotalCoin,
        android.widget.TextView txtPrivate) {
        // The parent constructor must run first; each final field is then set once, in declaration
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.btnBottom = btnBottom;
        this.btnEdit = btnEdit;
        this.btnMore = btnMore;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.hotLayout = hotLayout;
        this.membersView = membersView;
        this.photosView = photosView;
        this.tvBio = tvBio;
        this.tvBottom = tvBottom;
        this.tvGroupNumber = tvGroupNumber;
        this.tvHot = tvHot;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTotalCoin = tvTotalCoin;
        this.txtPrivate = txtPrivate;
    }

    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_group_detail into root, attaching only if attachToRoot
        // is true, and returns the binding for the inflated root.
        return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root null with attachToRoot false yields a detached root view with no parent layout
        // params; the caller adds it to a hierarchy.
        return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, null, false, component);
    }

    public static ActivityGroupDetailBinding bind(@NonNull View view) {
        // Expects the root view of an already inflated activity_group_detail layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general type, and the cast narrows it to this class for
        // this layout ID.
        return (ActivityGroupDetailBinding)bind(component, view, R.layout.activity_group_detail);
    }
}
