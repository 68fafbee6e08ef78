/*
 * Holds typed references to the views of the fragment_gift_wall layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_gift_wall, filling in DataBindingUtil's default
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
 * Four public final view references are set once in the constructor and read directly by callers:
 * a RecyclerView, a SwipeRefreshLayout, a TextView and a RelativeLayout. A subclass fills them
 * from the slots mapBindings found. The 3-argument inflate may attach the view to a parent, the
 * 1-argument one makes a detached view, and bind wraps a view already inflated from this layout.
 */
public abstract class FragmentGiftWallBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView txtActiveCount;

    @NonNull
    public final android.widget.RelativeLayout viewActiveCount;

    /**
     * Parameter order here differs from slot order; the subclass shown passes slots 3, 4, 1 and 2
     * to line them up.
     */
    protected FragmentGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        android.widget.TextView txtActiveCount,
        android.widget.RelativeLayout viewActiveCount) {
        // The superclass is set up before any field is assigned, so the fields are still null
        // inside its constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.txtActiveCount = txtActiveCount;
        this.viewActiveCount = viewActiveCount;
    }

    @NonNull
    public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot go to inflateInternal together with the layout id, which
        // selects this binding type.
        return ViewDataBinding.<FragmentGiftWallBinding>inflateInternal(inflater, R.layout.fragment_gift_wall, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a view with no parent, ready to be added elsewhere.
        return ViewDataBinding.<FragmentGiftWallBinding>inflateInternal(inflater, R.layout.fragment_gift_wall, null, false, component);
    }

    public static FragmentGiftWallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base-type result of the inherited bind to this binding class.
        return (FragmentGiftWallBinding)bind(component, view, R.layout.fragment_gift_wall);
    }
}
