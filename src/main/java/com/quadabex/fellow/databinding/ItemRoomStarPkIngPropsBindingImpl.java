/*
 * Concrete binding for the item_room_star_pk_ing_props layout. It has no variables and no expressions: the constructor
 * collects the views into 16 slots, and executeBindings only clears the dirty flags.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

/**
 * Gives ItemRoomStarPkIngPropsBinding its fifteen view fields: four ImageViews, four
 * CircularProgressIndicators, one TextView, two LinearLayouts and four RelativeLayouts, all taken
 * from one mapBindings pass.
 */
public class ItemRoomStarPkIngPropsBindingImpl extends ItemRoomStarPkIngPropsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are present.
        sIncludes = null;
        // Slots 1 to 15 follow the put order. For example, progress_me2 maps to slot 6 and is cast
        // to CircularProgressIndicator as the sixth view argument, and view_props_other maps to
        // slot 13 and is cast to LinearLayout. Keep these indexes equal to the cast positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_props_me1, 1);
        sViewsWithIds.put(R.id.img_props_me2, 2);
        sViewsWithIds.put(R.id.img_props_other1, 3);
        sViewsWithIds.put(R.id.img_props_other2, 4);
        sViewsWithIds.put(R.id.progress_me1, 5);
        sViewsWithIds.put(R.id.progress_me2, 6);
        sViewsWithIds.put(R.id.progress_other1, 7);
        sViewsWithIds.put(R.id.progress_other2, 8);
        sViewsWithIds.put(R.id.txt_props_hint, 9);
        sViewsWithIds.put(R.id.view_props_me, 10);
        sViewsWithIds.put(R.id.view_props_me1, 11);
        sViewsWithIds.put(R.id.view_props_me2, 12);
        sViewsWithIds.put(R.id.view_props_other, 13);
        sViewsWithIds.put(R.id.view_props_other1, 14);
        sViewsWithIds.put(R.id.view_props_other2, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRoomStarPkIngPropsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root LinearLayout at index 0 plus the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemRoomStarPkIngPropsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields tell ViewDataBinding that there is nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag after mapBindings has matched it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a lookup from the view finds it.
        setRootTag(root);
        // Field initializers ran before this point, so this call lowers the all-ones start value
        // to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag in the mapping, so 0x1 marks everything as dirty.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass through requestRebind instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // With no variables declared, every id returns true and the value is dropped.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the flags and zeroes them under the lock, so hasPendingBindings turns false.
            // No view is changed.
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
