/*
 * Holds typed references to the views of the item_music layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_music, filling in DataBindingUtil's default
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
 * Abstract, with a protected constructor that a subclass must call. The five view fields are
 * final, so they keep the views from that call.
 */
public abstract class ItemMusicBinding extends ViewDataBinding {

    @NonNull
    public final com.quadabex.fellow.widget.AudioWaveView audioWaveView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvDuration;

    @NonNull
    public final android.widget.TextView tvPosition;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then stores the views
     * by position. tvDuration, tvPosition and tvTitle share the TextView type, so swapping them
     * still compiles but mislabels the widgets.
     */
    protected ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.quadabex.fellow.widget.AudioWaveView audioWaveView,
        android.widget.ProgressBar progressBar,
        android.widget.TextView tvDuration,
        android.widget.TextView tvPosition,
        android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioWaveView = audioWaveView;
        this.progressBar = progressBar;
        this.tvDuration = tvDuration;
        this.tvPosition = tvPosition;
        this.tvTitle = tvTitle;
    }

    /**
     * Forwards the caller's parent and attach flag, with DataBindingUtil.getDefaultComponent() as
     * the component.
     */
    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_music under root, attaching it only if
        // attachToRoot is true, and returns it typed as ItemMusicBinding through the type
        // argument.
        return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent path, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view tree; the caller decides
        // where it goes.
        return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ItemMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind takes the layout id and returns a ViewDataBinding, which the cast
        // narrows to this class.
        return (ItemMusicBinding)bind(component, view, R.layout.item_music);
    }
}
