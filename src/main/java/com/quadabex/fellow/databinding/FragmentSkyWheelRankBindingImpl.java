/*
 * Wires the fragment_sky_wheel_rank tree into its binding, including one nested binding for the
 * included item_sky_wheel_rank layout. mapBindings fills a four-slot array. Slot 0 holds the root
 * FrameLayout, slot 1 the included binding, and slots 2 and 3 the refresh layout and the list. The
 * parent registers the child with setContainedBinding and forwards invalidation, pending checks,
 * the lifecycle owner and execution to it, so the child refreshes within the parent's cycle. Flag
 * 0x1 records a change reported by the child, and 0x2 marks a full invalidation.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public class FragmentSkyWheelRankBindingImpl extends FragmentSkyWheelRankBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the binding count. setIncludes(0, ...) records that the view in slot
        // 0 holds one include, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_sky_wheel_rank"},
            new int[] {1},
            new int[] {R.layout.item_sky_wheel_rank});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSkyWheelRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root, the include and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSkyWheelRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which gives selfRankLayout local field 0, the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.quadabex.fellow.databinding.ItemSkyWheelRankBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding as this binding's local field 0, so changes in the child
        // reach onFieldChange.
        setContainedBinding(this.selfRankLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the 0x1 bit used for the child, so a full invalidation is told
                // apart from a change reported by the child.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full invalidate also rebinds the included layout.
        selfRankLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the parent's own flags. Pending work in the included layout keeps the
        // parent reporting true even when its own flags are clear.
        if (selfRankLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded after the parent's own call, so both bindings use the same lifecycle owner.
        selfRankLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, cast back to its type here.
                return onChangeSelfRankLayout((com.quadabex.fellow.databinding.ItemSkyWheelRankBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfRankLayout(com.quadabex.fellow.databinding.ItemSkyWheelRankBinding SelfRankLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the 0x1 bit and returns true, which marks the parent dirty. Any
            // other id returns false, so no rebind is triggered.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this same pass after the parent's flags are
        // cleared.
        executeBindingsOn(selfRankLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selfRankLayout
    flag mapping end*/
}
