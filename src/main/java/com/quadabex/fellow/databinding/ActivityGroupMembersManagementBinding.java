/*
 * Holds typed references to the views of the activity_group_members_management layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_group_members_management, filling in DataBindingUtil's default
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
 * Exposes five views as public final fields, each set once by the constructor: two TextViews, an
 * EditText, a RecyclerView and a SwipeRefreshLayout.
 */
public abstract class ActivityGroupMembersManagementBinding extends ViewDataBinding {

    /**
     * Typed as TextView even though its name starts with btn, so only TextView methods are
     * available on it without a cast.
     */
    @NonNull
    public final android.widget.TextView btn2ManageMode;

    @NonNull
    public final android.widget.TextView btnFinishManage;

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Parameters follow the field names alphabetically; the subclass casts its slots into this
     * order, and a swap of the two TextViews would compile and run unnoticed.
     */
    protected ActivityGroupMembersManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btn2ManageMode,
        android.widget.TextView btnFinishManage,
        android.widget.EditText etSearch,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn2ManageMode = btn2ManageMode;
        this.btnFinishManage = btnFinishManage;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityGroupMembersManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupMembersManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_group_members_management and returns it typed
        // to this class; attachToRoot decides whether the result is added to root.
        return ViewDataBinding.<ActivityGroupMembersManagementBinding>inflateInternal(inflater, R.layout.activity_group_members_management, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupMembersManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupMembersManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupMembersManagementBinding>inflateInternal(inflater, R.layout.activity_group_members_management, null, false, component);
    }

    public static ActivityGroupMembersManagementBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree whose root came from
        // activity_group_members_management.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupMembersManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the general ViewDataBinding type.
        return (ActivityGroupMembersManagementBinding)bind(component, view, R.layout.activity_group_members_management);
    }
}
