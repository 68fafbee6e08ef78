/*
 * Concrete binding for item_room_online_list that finds its views once and then has nothing to
 * update. mapBindings fills a 9-entry array, with the ConstraintLayout root at slot 0 and the
 * eight id'd views at the slots sViewsWithIds assigns. The constructor casts them into the
 * parent's fields, stores the binding on the root and requests a first rebind. Since the layout
 * has no variables or observable fields, the dirty flag only tracks a pending rebind, and
 * executeBindings clears it.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ItemRoomOnlineListBindingImpl extends ItemRoomOnlineListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is bgSeat and slot 8 is iconLordAlly; the array size of 9 passed to mapBindings
        // covers these plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgSeat, 1);
        sViewsWithIds.put(R.id.imgAvatar, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.imgVip, 4);
        sViewsWithIds.put(R.id.imgMystery, 5);
        sViewsWithIds.put(R.id.vUserTags, 6);
        sViewsWithIds.put(R.id.iconLord, 7);
        sViewsWithIds.put(R.id.iconLordAlly, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRoomOnlineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRoomOnlineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each slot's widget type: slot 2 is imgAvatar, a RoundedImageView, while
        // slots 1, 4, 5, 7 and 8 are plain ImageViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.quadabex.fellow.widget.UserTagsView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings, including right
            // after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
