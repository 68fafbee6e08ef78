/*
 * Holds typed references to the views of the activity_user_detail layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_user_detail, filling in DataBindingUtil's default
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
 * Abstract; ActivityUserDetailBindingImpl supplies the ten views, which are stored once in the
 * final fields.
 */
public abstract class ActivityUserDetailBinding extends ViewDataBinding {

    /**
     * Typed as the app's own BigGiftsHUDView, so callers can use its methods without a cast.
     */
    @NonNull
    public final com.quadabex.fellow.ui.live.views.BigGiftsHUDView bigGiftsView;

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.TextView btnChat;

    @NonNull
    public final android.widget.TextView btnEdit;

    @NonNull
    public final android.widget.TextView btnFollow;

    @NonNull
    public final android.widget.ImageButton btnMore;

    @NonNull
    public final android.widget.ImageView btnShare;

    /**
     * Typed as the app's ZoomHeaderRecyclerView rather than a plain RecyclerView, so its own
     * methods are reachable directly.
     */
    @NonNull
    public final com.quadabex.fellow.widget.ZoomHeaderRecyclerView recyclerView;

    @NonNull
    public final android.widget.LinearLayout viewBottom;

    @NonNull
    public final android.widget.RelativeLayout viewHeader;

    /**
     * The views come resolved from the layout and are stored unchanged. _localFieldCount is 0 in
     * the subclass because this layout has nothing to observe.
     */
    protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.quadabex.fellow.ui.live.views.BigGiftsHUDView bigGiftsView,
        android.widget.ImageView btnBack,
        android.widget.TextView btnChat,
        android.widget.TextView btnEdit,
        android.widget.TextView btnFollow,
        android.widget.ImageButton btnMore,
        android.widget.ImageView btnShare,
        com.quadabex.fellow.widget.ZoomHeaderRecyclerView recyclerView,
        android.widget.LinearLayout viewBottom,
        android.widget.RelativeLayout viewHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigGiftsView = bigGiftsView;
        this.btnBack = btnBack;
        this.btnChat = btnChat;
        this.btnEdit = btnEdit;
        this.btnFollow = btnFollow;
        this.btnMore = btnMore;
        this.btnShare = btnShare;
        this.recyclerView = recyclerView;
        this.viewBottom = viewBottom;
        this.viewHeader = viewHeader;
    }

    /**
     * Usual inflate; it adds DataBindingUtil.getDefaultComponent(), which is null unless a default
     * component is set.
     */
    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends its layout params. The new view is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root view gets no parent layout params; this fits an
        // activity content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_user_detail instead of creating a new one.
     */
    public static ActivityUserDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the plain ViewDataBinding to this type. This only works for a view of
        // activity_user_detail.
        return (ActivityUserDetailBinding)bind(component, view, R.layout.activity_user_detail);
    }
}
