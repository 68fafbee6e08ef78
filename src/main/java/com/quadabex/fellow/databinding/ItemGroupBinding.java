/*
 * Holds typed references to the views of the item_group layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_group, filling in DataBindingUtil's default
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
 * The abstract type for item_group; its nine fields include a nested RecyclerView in dataList,
 * which this binding only exposes and never fills.
 */
public abstract class ItemGroupBinding extends ViewDataBinding {

    /**
     * All nine fields are final and assigned once, in the constructor, from views the subclass
     * took from the mapped slots.
     */
    @NonNull
    public final android.widget.TextView btnStatus;

    @NonNull
    public final android.widget.LinearLayout dataGroup;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataList;

    @NonNull
    public final android.widget.ImageView imgAvatar;

    @NonNull
    public final android.widget.TextView tvBio;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvReviewStatus;

    @NonNull
    public final android.widget.TextView tvRole;

    /**
     * Parameters follow field order (alphabetical by name), which is why the subclass passes slot
     * 9 third; only the base ViewDataBinding setup happens before the fields are stored.
     */
    protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnStatus,
        android.widget.LinearLayout dataGroup,
        androidx.recyclerview.widget.RecyclerView dataList,
        android.widget.ImageView imgAvatar,
        android.widget.TextView tvBio,
        android.widget.TextView tvCount,
        android.widget.TextView tvName,
        android.widget.TextView tvReviewStatus,
        android.widget.TextView tvRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStatus = btnStatus;
        this.dataGroup = dataGroup;
        this.dataList = dataList;
        this.imgAvatar = imgAvatar;
        this.tvBio = tvBio;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvReviewStatus = tvReviewStatus;
        this.tvRole = tvRole;
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the overload that takes
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_group under root and attaches it only when attachToRoot is true; root may
        // be null, and then no parent is involved.
        return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent entry point: adds the default component and goes through the detached
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated view is returned detached and the caller is left
        // to add it to a parent.
        return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, null, false, component);
    }

    public static ItemGroupBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_group, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under item_group's id; the cast relies on that
        // binding being of this type.
        return (ItemGroupBinding)bind(component, view, R.layout.item_group);
    }
}
