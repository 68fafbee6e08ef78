/*
 * Builds the concrete ActivityCreateLiveBinding. A static table numbers each view id, the public
 * constructor has ViewDataBinding collect the views into a fourteen-slot array, and the private
 * constructor casts each slot into the matching parent field. The root LinearLayout, at slot 0, is
 * kept privately. No variables or expressions exist, so binding state is a single dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityCreateLiveBindingImpl extends ActivityCreateLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the root. The count of 14 in the public
        // constructor equals the highest index 13 plus one, so adding a view requires both a new
        // entry and a larger count.
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.viewCover, 3);
        sViewsWithIds.put(R.id.imgCover, 4);
        sViewsWithIds.put(R.id.txtChange, 5);
        sViewsWithIds.put(R.id.btnRoomNum, 6);
        sViewsWithIds.put(R.id.txtFM, 7);
        sViewsWithIds.put(R.id.txtLiving, 8);
        sViewsWithIds.put(R.id.editTitle, 9);
        sViewsWithIds.put(R.id.editNotice, 10);
        sViewsWithIds.put(R.id.btnCategory, 11);
        sViewsWithIds.put(R.id.switchNotice, 12);
        sViewsWithIds.put(R.id.btnStart, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view whose id is missing from the inflated tree leaves its slot null, and the cast
        // then stores null in the @NonNull field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCreateLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root has no entry in the table and no public field, so this class holds it here. Its
        // data binding layout tag is cleared, and setRootTag stores this binding on root so a
        // repeat bind on that view reuses it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already run, so this replaces the all-ones start value with 0x1
        // and schedules the first pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, a pass only clears the flag, under the same lock that
        // invalidateAll takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
