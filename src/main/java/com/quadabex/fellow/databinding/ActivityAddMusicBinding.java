/*
 * Holds typed references to the views of the activity_add_music layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_add_music, filling in DataBindingUtil's default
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
 * Six final view references are filled in once through the protected constructor. One of them,
 * titleBar, is a nested binding rather than a view.
 */
public abstract class ActivityAddMusicBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnAddMusic;

    /**
     * A SlidingTabLayout from the com.flyco tablayout library. It is a different type from the
     * material TabLayout used elsewhere in this package.
     */
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;

    /**
     * This is the binding of the included title layout, not a view. Code reaches the title's
     * widgets through the members of this binding.
     */
    @NonNull
    public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;

    @NonNull
    public final android.widget.TextView tvAddSongCount;

    @NonNull
    public final android.widget.TextView tvSearch;

    /**
     * This is the androidx.viewpager ViewPager, not ViewPager2, so it is paired with an adapter of
     * the older ViewPager kind.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The parameter order is alphabetical by field name, and each parameter is stored in the field
     * of the same name. _localFieldCount is 1 when built by the concrete subclass.
     */
    protected ActivityAddMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnAddMusic,
        com.flyco.tablayout.SlidingTabLayout tabLayout,
        com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar,
        android.widget.TextView tvAddSongCount,
        android.widget.TextView tvSearch,
        androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddMusic = btnAddMusic;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvAddSongCount = tvAddSongCount;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, the returned root
        // still has to be added to a parent by the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All root-aware inflation ends here, with the activity_add_music layout id fixed.
        return ViewDataBinding.<ActivityAddMusicBinding>inflateInternal(inflater, R.layout.activity_add_music, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, which is the form to use when no parent exists yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<ActivityAddMusicBinding>inflateInternal(inflater, R.layout.activity_add_music, null, false, component);
    }

    public static ActivityAddMusicBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which layout the view is expected to come from, and
        // the returned binding is cast to this type.
        return (ActivityAddMusicBinding)bind(component, view, R.layout.activity_add_music);
    }
}
