/*
 * Holds typed references to the views of the activity_vip layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_vip, filling in DataBindingUtil's default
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
 * Subclasses provide nine views through the protected constructor. Callers obtain instances only
 * through the static inflate and bind methods.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bgHeader;

    @NonNull
    public final android.widget.FrameLayout bgPrice;

    @NonNull
    public final android.widget.TextView btnMyVip;

    @NonNull
    public final android.widget.ScrollView contentView;

    @NonNull
    public final android.widget.GridView gridView;

    @NonNull
    public final android.widget.ProgressBar progress;

    @NonNull
    public final android.widget.TextView tvOpen;

    @NonNull
    public final android.widget.TextView tvPriceBottom;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Parameters follow the alphabetical order of the field names, not slot order. For example,
     * the Impl passes bindings[7] as contentView, the fourth argument, and bindings[9] as
     * viewPager, the last.
     */
    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView bgHeader,
        android.widget.FrameLayout bgPrice,
        android.widget.TextView btnMyVip,
        android.widget.ScrollView contentView,
        android.widget.GridView gridView,
        android.widget.ProgressBar progress,
        android.widget.TextView tvOpen,
        android.widget.TextView tvPriceBottom,
        androidx.viewpager.widget.ViewPager viewPager) {
        // The Impl passes 0 here, because no field of this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgHeader = bgHeader;
        this.bgPrice = bgPrice;
        this.btnMyVip = btnMyVip;
        this.contentView = contentView;
        this.gridView = gridView;
        this.progress = progress;
        this.tvOpen = tvOpen;
        this.tvPriceBottom = tvPriceBottom;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched when this is called and handed to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach binding.getRoot() itself.
        return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
    }

    public static ActivityVipBinding bind(@NonNull View view) {
        // Use this for a view already inflated from activity_vip, for example through
        // setContentView with the layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding class is chosen from R.layout.activity_vip, so the cast is valid only when
        // view is the root of that layout.
        return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
    }
}
