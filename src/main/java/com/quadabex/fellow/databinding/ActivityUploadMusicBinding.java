/*
 * Holds typed references to the views of the activity_upload_music layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_upload_music, filling in DataBindingUtil's default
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
 * Abstract; ActivityUploadMusicBindingImpl supplies the resolved views and the included title
 * binding through the protected constructor.
 */
public abstract class ActivityUploadMusicBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Holds the binding of the included layout_title_binding layout, not a view. Its own fields
     * reach the views inside that include.
     */
    @NonNull
    public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;

    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * _localFieldCount is the number of observable slots the base class tracks. The subclass
     * passes 1, reserved for titleBar.
     */
    protected ActivityUploadMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar,
        android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Inflates under a parent using DataBindingUtil.getDefaultComponent(), which is null unless a
     * default component has been set.
     */
    @NonNull
    public static ActivityUploadMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root lends its layout params but the view is left unattached.
        // With true, the view is added to root.
        return ViewDataBinding.<ActivityUploadMusicBinding>inflateInternal(inflater, R.layout.activity_upload_music, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUploadMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout params; this suits an
        // activity's content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadMusicBinding>inflateInternal(inflater, R.layout.activity_upload_music, null, false, component);
    }

    /**
     * Binds an already inflated activity_upload_music view instead of inflating a new one.
     */
    public static ActivityUploadMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base result to this type. The cast only holds for a view of
        // activity_upload_music.
        return (ActivityUploadMusicBinding)bind(component, view, R.layout.activity_upload_music);
    }
}
