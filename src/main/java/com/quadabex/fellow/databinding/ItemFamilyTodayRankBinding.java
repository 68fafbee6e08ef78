/*
 * Holds typed references to the views of the item_family_today_rank layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_family_today_rank, filling in DataBindingUtil's default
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
 * Abstract base for item_family_today_rank, exposing nine of its views as public final fields that
 * stay fixed for the binding's lifetime.
 */
public abstract class ItemFamilyTodayRankBinding extends ViewDataBinding {

    /**
     * Typed as a TextView, so a click handler for this view is set directly on the text view.
     */
    @NonNull
    public final android.widget.TextView btnApply;

    @NonNull
    public final android.widget.ImageView ivRank;

    @NonNull
    public final android.widget.ImageView ivRankAvatar;

    /**
     * A LinearLayout container rather than a text or image view, so code can change its background
     * or children through this field.
     */
    @NonNull
    public final android.widget.LinearLayout levelBg;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvLevel;

    @NonNull
    public final android.widget.TextView tvRank;

    @NonNull
    public final android.widget.TextView tvRankDesc;

    @NonNull
    public final android.widget.TextView tvRankName;

    /**
     * The nine view arguments follow the subclass's slot indices 1 through 9 in order;
     * ViewDataBinding receives the component, root and local field count first.
     */
    protected ItemFamilyTodayRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnApply,
        android.widget.ImageView ivRank,
        android.widget.ImageView ivRankAvatar,
        android.widget.LinearLayout levelBg,
        android.widget.TextView tvCount,
        android.widget.TextView tvLevel,
        android.widget.TextView tvRank,
        android.widget.TextView tvRankDesc,
        android.widget.TextView tvRankName) {
        // Must run before the field assignments, as Java requires the super constructor to run
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.ivRank = ivRank;
        this.ivRankAvatar = ivRankAvatar;
        this.levelBg = levelBg;
        this.tvCount = tvCount;
        this.tvLevel = tvLevel;
        this.tvRank = tvRank;
        this.tvRankDesc = tvRankDesc;
        this.tvRankName = tvRankName;
    }

    @NonNull
    public static ItemFamilyTodayRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether root becomes the parent of the inflated layout or only
        // supplies its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyTodayRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_family_today_rank and returns the binding matched
        // to it.
        return ViewDataBinding.<ItemFamilyTodayRankBinding>inflateInternal(inflater, R.layout.item_family_today_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFamilyTodayRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyTodayRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag mean the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<ItemFamilyTodayRankBinding>inflateInternal(inflater, R.layout.item_family_today_rank, null, false, component);
    }

    public static ItemFamilyTodayRankBinding bind(@NonNull View view) {
        // Expects the root of an already inflated item_family_today_rank layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyTodayRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the shared bind is cast to this class.
        return (ItemFamilyTodayRankBinding)bind(component, view, R.layout.item_family_today_rank);
    }
}
