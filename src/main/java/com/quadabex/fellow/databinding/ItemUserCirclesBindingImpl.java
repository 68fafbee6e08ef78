/*
 * Finds the nineteen id'd views of item_user_circles in one pass and hands them to the parent
 * class's fields. sViewsWithIds gives each view id a slot in the bindings array, numbered in
 * layout order. Slot 0 is always the root LinearLayout. The constructor then reorders those slots
 * to fit the parent's alphabetically ordered parameters. The layout declares no variables, so the
 * binding cycle only sets and clears one dirty bit and never writes to a view.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public class ItemUserCirclesBindingImpl extends ItemUserCirclesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout order: title, then the group block in slots 2 to 10, then the
        // circle block in slots 11 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.viewUserGroup, 2);
        sViewsWithIds.put(R.id.bgGroup, 3);
        sViewsWithIds.put(R.id.imgGroup, 4);
        sViewsWithIds.put(R.id.txtGroupTitle, 5);
        sViewsWithIds.put(R.id.txtGroupRole, 6);
        sViewsWithIds.put(R.id.txtGroupCount, 7);
        // Within each block the icons run in the order 3, 2, 1. That is why iconGroup1 lands in
        // slot 10 and iconGroup3 in slot 8.
        sViewsWithIds.put(R.id.iconGroup3, 8);
        sViewsWithIds.put(R.id.iconGroup2, 9);
        sViewsWithIds.put(R.id.iconGroup1, 10);
        sViewsWithIds.put(R.id.viewUserCircle, 11);
        sViewsWithIds.put(R.id.bgCircle, 12);
        sViewsWithIds.put(R.id.imgCircle, 13);
        sViewsWithIds.put(R.id.txtCircleTitle, 14);
        sViewsWithIds.put(R.id.txtCircleRole, 15);
        sViewsWithIds.put(R.id.txtCircleCount, 16);
        sViewsWithIds.put(R.id.iconCircle3, 17);
        sViewsWithIds.put(R.id.iconCircle2, 18);
        sViewsWithIds.put(R.id.iconCircle1, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserCirclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is the root in slot 0 plus nineteen id'd views in slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemUserCirclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Slot 0 is the root view, which has no id entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Starts the binding dirty so that one initial pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers all state, since no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, resetting the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
