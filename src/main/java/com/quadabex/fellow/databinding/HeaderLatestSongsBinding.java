/*
 * Gives typed access to two TextViews, tvEmptySong and tvLatestCount, in the header_latest_songs
 * layout. Static factories create the binding. inflate creates a new tree from the layout
 * resource, optionally under a parent, and bind wraps a tree that already exists. The overloads
 * without a component supply DataBindingUtil's default component, and all paths pass
 * R.layout.header_latest_songs to ViewDataBinding.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class HeaderLatestSongsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvEmptySong;

    @NonNull
    public final TextView tvLatestCount;

    /**
     * Called by a subclass with both TextViews already located; the base class uses
     * _localFieldCount to size its change tracking.
     */
    protected HeaderLatestSongsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEmptySong, TextView tvLatestCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmptySong = tvEmptySong;
        this.tvLatestCount = tvLatestCount;
    }

    @NonNull
    public static HeaderLatestSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderLatestSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderLatestSongsBinding>inflateInternal(inflater, R.layout.header_latest_songs, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderLatestSongsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderLatestSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root must be added to a container by the
        // caller.
        return ViewDataBinding.<HeaderLatestSongsBinding>inflateInternal(inflater, R.layout.header_latest_songs, null, false, component);
    }

    public static HeaderLatestSongsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderLatestSongsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in should be the root of an inflated header_latest_songs tree.
        return (HeaderLatestSongsBinding)bind(component, view, R.layout.header_latest_songs);
    }
}
