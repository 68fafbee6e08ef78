/*
 * Holds typed references to the views of the activity_group_members_mention layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_group_members_mention, filling in DataBindingUtil's default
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
 * Exposes four views as public final fields, each set once by the constructor: a TextView, an
 * EditText, a RecyclerView and a SwipeRefreshLayout.
 */
public abstract class ActivityGroupMembersMentionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnCancel;

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Parameter order is alphabetical by field name; ActivityGroupMembersMentionBindingImpl casts
     * its slots 1 to 4 into this order.
     */
    protected ActivityGroupMembersMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnCancel,
        android.widget.EditText etSearch,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        // The base class receives the component, root view and observed-field count before the
        // view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityGroupMembersMentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component, then forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupMembersMentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_group_members_mention through inflateInternal; when
        // attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityGroupMembersMentionBinding>inflateInternal(inflater, R.layout.activity_group_members_mention, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupMembersMentionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller adds the returned binding's root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupMembersMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupMembersMentionBinding>inflateInternal(inflater, R.layout.activity_group_members_mention, null, false, component);
    }

    public static ActivityGroupMembersMentionBinding bind(@NonNull View view) {
        // Binds a tree inflated elsewhere; the view must be the layout's root so the lookup by
        // layout ID finds this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupMembersMentionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general ViewDataBinding result of the lookup keyed on
        // R.layout.activity_group_members_mention.
        return (ActivityGroupMembersMentionBinding)bind(component, view, R.layout.activity_group_members_mention);
    }
}
