/*
 * Concrete binding for the activity_group_detail layout. It has no variables and no expressions: the constructor
 * collects the views into 17 slots, and executeBindings only clears the dirty flags.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

/**
 * With no variables or expressions, this binding only maps views and tracks one dirty flag.
 */
public class ActivityGroupDetailBindingImpl extends ActivityGroupDetailBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each view ID a slot in the bindings array, with slot 0 left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers run from 1 to 16 in ID-name order, and the private constructor reads
        // them back in the superclass parameter order, which here happens to be the same.
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.btn_bottom, 2);
        sViewsWithIds.put(R.id.btn_edit, 3);
        sViewsWithIds.put(R.id.btnMore, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.hot_layout, 6);
        sViewsWithIds.put(R.id.members_view, 7);
        sViewsWithIds.put(R.id.photos_view, 8);
        sViewsWithIds.put(R.id.tv_bio, 9);
        sViewsWithIds.put(R.id.tv_bottom, 10);
        sViewsWithIds.put(R.id.tv_group_number, 11);
        sViewsWithIds.put(R.id.tv_hot, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.tv_total_coin, 15);
        // Sixteen IDs plus the root give the 17 slots passed to mapBindings.
        sViewsWithIds.put(R.id.txt_private, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Collects the views from the root into the slot array, then delegates to the private
     * constructor.
     */
    public ActivityGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must be the highest slot (16) plus one, or bindings[16] would be out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its declared view type; a view of another class under one of these IDs
     * would throw ClassCastException.
     */
    private ActivityGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; for example, bindings[7] must be a
        // GroupMembersView and becomes membersView.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.quadabex.fellow.ui.group.GroupMembersView) bindings[7]
            , (com.quadabex.fellow.ui.group.views.GroupPhotosView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The root LinearLayout is kept only here, since the superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has consumed it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass once every field is set.
        invalidateAll();
    }

    /**
     * Sets the only flag under the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set; the field starts with all 64 bits set, so this holds
     * until the first executeBindings.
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
     * The layout has no variables, and the method returns true for any ID.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so every change notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock; with no expressions, nothing else happens,
     * and pending state resets to none.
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
