/*
 * Holds typed references to the views of the activity_top_noble layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_top_noble, filling in DataBindingUtil's default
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
 * Abstract so callers hold this type while a subclass such as ActivityTopNobleBindingImpl supplies
 * the views; each public field is final, so a binding keeps the same view objects for its whole
 * life.
 */
public abstract class ActivityTopNobleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bgRipple;

    @NonNull
    public final android.widget.TextView btnSwitchWeek;

    @NonNull
    public final android.widget.ImageView imgNoble;

    @NonNull
    public final android.widget.FrameLayout layoutHeader;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator nobleTabs;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track for change
     * callbacks; ActivityTopNobleBindingImpl passes 0 because nothing in this layout is observed.
     * The view arguments arrive already resolved from the layout and are stored as given.
     */
    protected ActivityTopNobleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView bgRipple,
        android.widget.TextView btnSwitchWeek,
        android.widget.ImageView imgNoble,
        android.widget.FrameLayout layoutHeader,
        net.lucode.hackware.magicindicator.MagicIndicator nobleTabs,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgRipple = bgRipple;
        this.btnSwitchWeek = btnSwitchWeek;
        this.imgNoble = imgNoble;
        this.layoutHeader = layoutHeader;
        this.nobleTabs = nobleTabs;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    /**
     * Usual entry point for inflating into a parent. It behaves like the four-argument overload
     * with DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
     * component.
     */
    @NonNull
    public static ActivityTopNobleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopNobleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it. With true, the inflated view is added to root.
        return ViewDataBinding.<ActivityTopNobleBinding>inflateInternal(inflater, R.layout.activity_top_noble, root, attachToRoot, component);
    }

    /**
     * For a view with no parent yet, such as an activity's content. The root view gets no layout
     * params from a parent because root is passed as null.
     */
    @NonNull
    public static ActivityTopNobleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopNobleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTopNobleBinding>inflateInternal(inflater, R.layout.activity_top_noble, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_top_noble, for example one found inside a larger
     * hierarchy, instead of inflating a new copy.
     */
    public static ActivityTopNobleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopNobleBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so this cast narrows it to the layout's
        // type. It only fits when view came from activity_top_noble.
        return (ActivityTopNobleBinding)bind(component, view, R.layout.activity_top_noble);
    }
}
