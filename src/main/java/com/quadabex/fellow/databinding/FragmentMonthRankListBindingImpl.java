/*
 * Fills in FragmentMonthRankListBinding for a layout with no variables. mapBindings walks the root
 * and fills a 12-slot array using the id table, and the private constructor casts each slot into
 * the base constructor. mDirtyFlags starts as all ones, invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings clears it to 0. hasPendingBindings reports whether that clear has
 * happened yet.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public class FragmentMonthRankListBindingImpl extends FragmentMonthRankListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the numbers in the field names. For example, imgRankAvatar2
        // is slot 2 while imgRankAvatar1 is slot 3, so the constructor picks views by slot, not by
        // name.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.imgRankAvatar2, 2);
        sViewsWithIds.put(R.id.imgRankAvatar1, 3);
        sViewsWithIds.put(R.id.imgRankAvatar3, 4);
        sViewsWithIds.put(R.id.txtRankName2, 5);
        sViewsWithIds.put(R.id.txtRankDesc2, 6);
        sViewsWithIds.put(R.id.txtRankName1, 7);
        sViewsWithIds.put(R.id.txtRankDesc1, 8);
        sViewsWithIds.put(R.id.txtRankName3, 9);
        sViewsWithIds.put(R.id.txtRankDesc3, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    public FragmentMonthRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the 11 ids in the table plus slot 0 for the root SwipeRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMonthRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. For example, imgRankAvatar1 is read from
        // slot 3 and refreshLayout from slot 0, the root.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // refreshLayout is the root here, so this clears the layout's tag on the root view before
        // setRootTag stores the binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set while holding the lock on this, which hasPendingBindings and
                // executeBindings also use.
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
        // No variables exist in this layout; every variableId is accepted, nothing is stored, and
        // the result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has no expressions to apply, so it only clears the flags and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
