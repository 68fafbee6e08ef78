/*
 * Wires the noble-rank layout's five id'd views and its FrameLayout root into the fields of
 * FragmentNobleRankBinding. mapBindings walks the tree once into a six-slot array, and the private
 * constructor casts those slots. mDirtyFlags then drives the rebind cycle: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public class FragmentNobleRankBindingImpl extends FragmentNobleRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgRipple, 1);
        sViewsWithIds.put(R.id.imgNoble, 2);
        sViewsWithIds.put(R.id.btnSwitchWeek, 3);
        sViewsWithIds.put(R.id.imgAvatarLastWeekChampion, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public FragmentNobleRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: slot 0 holds the root, and slots 1 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNobleRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root slot bindings[0] is itself a public field, rootLayout, so no separate private
        // root view field is kept.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (RoundedImageView) bindings[4]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (FrameLayout) bindings[0]
            );
        // The root's tag is cleared through rootLayout, which is the same view as bindings[0].
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // With no bound expressions, a pass has nothing to apply beyond resetting the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
