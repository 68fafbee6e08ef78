/*
 * Holds the three views of the item_joined_group layout, a RoundedImageView group avatar and two
 * text views, and provides the ways to get a binding for it. inflate builds a new view tree from
 * R.layout.item_joined_group, while bind wraps a view that already exists. Overloads that take no
 * component supply DataBindingUtil's default one. The constructor receives views the subclass has
 * already looked up and only stores them.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public abstract class ItemJoinedGroupBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivGroupAvatar;
    @NonNull
    public final android.widget.TextView tvGroupName;
    @NonNull
    public final android.widget.TextView tvMemberCount;
    /**
     * Field assignments match the parameters by name; _localFieldCount is forwarded to
     * ViewDataBinding.
     */
    protected ItemJoinedGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView ivGroupAvatar, android.widget.TextView tvGroupName, android.widget.TextView tvMemberCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGroupAvatar = ivGroupAvatar;
        this.tvGroupName = tvGroupName;
        this.tvMemberCount = tvMemberCount;
    }

    @NonNull
    public static ItemJoinedGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemJoinedGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument variant, and both pass the same
        // layout id to inflateInternal.
        return ((ItemJoinedGroupBinding)androidx.databinding.ViewDataBinding.<ItemJoinedGroupBinding>inflateInternal(inflater, R.layout.item_joined_group, root, attachToRoot, component));
    }

    @NonNull
    public static ItemJoinedGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemJoinedGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the new root comes back detached.
        return ((ItemJoinedGroupBinding)androidx.databinding.ViewDataBinding.<ItemJoinedGroupBinding>inflateInternal(inflater, R.layout.item_joined_group, null, false, component));
    }

    @NonNull
    public static ItemJoinedGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemJoinedGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type.
        return (ItemJoinedGroupBinding)bind(component, view, R.layout.item_joined_group);
    }
}
