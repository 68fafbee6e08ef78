/*
 * Concrete binding for the fragment_room_rank_list layout. It has no variables and no expressions: the constructor
 * collects the views into 19 slots, and executeBindings only clears the dirty flags.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

/**
 * Unpacks a 19-slot array into FragmentRoomRankListBinding's 18 view fields. Slot 0 holds the root
 * LinearLayout, kept privately. A single dirty flag guarded by this instance's lock records
 * whether a pass is pending.
 */
public class FragmentRoomRankListBindingImpl extends FragmentRoomRankListBinding  {

    /**
     * Null, so mapBindings expands no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers 18 ids at indexes 1 to 18. mapBindings puts each matching view at its index,
        // and the root takes index 0, making 19 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_pre_month_rank, 1);
        sViewsWithIds.put(R.id.btn_privilege, 2);
        sViewsWithIds.put(R.id.btn_this_month_rank, 3);
        sViewsWithIds.put(R.id.icon_host_lord, 4);
        sViewsWithIds.put(R.id.icon_host_lord_ally, 5);
        sViewsWithIds.put(R.id.img_bottom_mystery, 6);
        sViewsWithIds.put(R.id.img_host_avatar, 7);
        sViewsWithIds.put(R.id.img_host_rank, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(R.id.txt_host_fav, 10);
        sViewsWithIds.put(R.id.txt_host_info, 11);
        sViewsWithIds.put(R.id.txt_host_name, 12);
        sViewsWithIds.put(R.id.txtHostRank, 13);
        sViewsWithIds.put(R.id.view_host_bottom, 14);
        sViewsWithIds.put(R.id.view_host_tags, 15);
        sViewsWithIds.put(R.id.view_month_rank, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.refresh_layout, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRoomRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root's tree for the registered ids and returns the array the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRoomRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the base class's alphabetical parameters, so
        // slots 17 and 18 for the list and refresh views are passed between slot 8 and slot 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.quadabex.fellow.widget.UserTagsView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can attach this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and schedules a pass. mDirtyFlags got its all-ones initializer only
        // after super returned, so this call sets the state first seen by callers.
        invalidateAll();
    }

    /**
     * Sets only bit 0 under the instance lock shared with hasPendingBindings and executeBindings,
     * then calls requestRebind to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between invalidateAll and the next executeBindings, which writes 0 under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, this returns false for every change, so nothing triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags atomically under the lock, which ends the pending state. No view
     * is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
