/*
 * Holds typed references to the views of the fragment_room_rank_list layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_room_rank_list, filling in DataBindingUtil's default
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
 * Abstract holder for the 18 views of fragment_room_rank_list. The protected constructor receives
 * them from the subclass, and the static methods return ViewDataBinding's result for
 * R.layout.fragment_room_rank_list, typed as this class.
 */
public abstract class FragmentRoomRankListBinding extends ViewDataBinding {

    /**
     * Each of these fields is final and set once by the constructor.
     * FragmentRoomRankListBindingImpl fills them from slots 1 to 18 of its array, 1 to 3 for the
     * three leading TextViews.
     */
    @NonNull
    public final android.widget.TextView btnPreMonthRank;

    @NonNull
    public final android.widget.TextView btnPrivilege;

    @NonNull
    public final android.widget.TextView btnThisMonthRank;

    /**
     * iconHostLord and iconHostLordAlly come from slots 4 and 5. Both are plain ImageViews, so any
     * ImageView subclass in the layout passes the cast.
     */
    @NonNull
    public final android.widget.ImageView iconHostLord;

    @NonNull
    public final android.widget.ImageView iconHostLordAlly;

    @NonNull
    public final android.widget.ImageView imgBottomMystery;

    /**
     * The only RoundedImageView here. The subclass casts slot 7 to that class, so the layout must
     * keep that view of this type or a subclass.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgHostAvatar;

    @NonNull
    public final android.widget.ImageView imgHostRank;

    /**
     * recyclerView and refreshLayout take slots 17 and 18, the last ids the subclass registers,
     * even though they are the ninth and tenth constructor arguments.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * tvEmpty through txtHostRank take slots 9 to 13 in the same order as here.
     */
    @NonNull
    public final android.widget.TextView tvEmpty;

    @NonNull
    public final android.widget.TextView txtHostFav;

    @NonNull
    public final android.widget.TextView txtHostInfo;

    @NonNull
    public final android.widget.TextView txtHostName;

    @NonNull
    public final android.widget.TextView txtHostRank;

    /**
     * viewHostBottom and viewMonthRank are LinearLayouts from slots 14 and 16, with viewHostTags
     * in slot 15 between them.
     */
    @NonNull
    public final android.widget.LinearLayout viewHostBottom;

    /**
     * Typed as the app's own UserTagsView. A layout using a different tag view class would fail
     * the subclass's cast on construction.
     */
    @NonNull
    public final com.quadabex.fellow.widget.UserTagsView viewHostTags;

    @NonNull
    public final android.widget.LinearLayout viewMonthRank;

    /**
     * Stores each argument into the same-named field after handing the component, root and field
     * count to ViewDataBinding. Parameters are alphabetical, and the subclass passes slots to
     * match that order.
     */
    protected FragmentRoomRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnPreMonthRank,
        android.widget.TextView btnPrivilege,
        android.widget.TextView btnThisMonthRank,
        android.widget.ImageView iconHostLord,
        android.widget.ImageView iconHostLordAlly,
        android.widget.ImageView imgBottomMystery,
        com.makeramen.roundedimageview.RoundedImageView imgHostAvatar,
        android.widget.ImageView imgHostRank,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        android.widget.TextView tvEmpty,
        android.widget.TextView txtHostFav,
        android.widget.TextView txtHostInfo,
        android.widget.TextView txtHostName,
        android.widget.TextView txtHostRank,
        android.widget.LinearLayout viewHostBottom,
        com.quadabex.fellow.widget.UserTagsView viewHostTags,
        android.widget.LinearLayout viewMonthRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPreMonthRank = btnPreMonthRank;
        this.btnPrivilege = btnPrivilege;
        this.btnThisMonthRank = btnThisMonthRank;
        this.iconHostLord = iconHostLord;
        this.iconHostLordAlly = iconHostLordAlly;
        this.imgBottomMystery = imgBottomMystery;
        this.imgHostAvatar = imgHostAvatar;
        this.imgHostRank = imgHostRank;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
        this.txtHostFav = txtHostFav;
        this.txtHostInfo = txtHostInfo;
        this.txtHostName = txtHostName;
        this.txtHostRank = txtHostRank;
        this.viewHostBottom = viewHostBottom;
        this.viewHostTags = viewHostTags;
        this.viewMonthRank = viewMonthRank;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() and defers to the four-argument form. The
     * inflated view is attached to root only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_room_rank_list through inflateInternal. A null root means the
     * result is never attached.
     */
    @NonNull
    @Deprecated
    public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomRankListBinding>inflateInternal(inflater, R.layout.fragment_room_rank_list, root, attachToRoot, component);
    }

    /**
     * Default-component shortcut for the two-argument overload below, which yields a parentless
     * view.
     */
    @NonNull
    public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root is detached and must be added to a
     * container by the caller.
     */
    @NonNull
    @Deprecated
    public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomRankListBinding>inflateInternal(inflater, R.layout.fragment_room_rank_list, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_room_rank_list, using the default component.
     */
    public static FragmentRoomRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's bind with this layout id and casts the returned binding to
     * this class.
     */
    @Deprecated
    public static FragmentRoomRankListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRoomRankListBinding)bind(component, view, R.layout.fragment_room_rank_list);
    }
}
