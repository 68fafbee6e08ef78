/*
 * Turns the inflated post-circles view tree into an indexed array, hands the typed views to the
 * parent, and keeps a dirty bitmask that decides when a rebind is due. The layout binds no
 * expressions of its own, so a rebind only clears the mask and forwards execution to the included
 * title bar binding. invalidateAll, onChangeTitleBar and executeBindings all write the shared
 * mDirtyFlags under the instance lock.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.BR;
import com.quadabex.fellow.R;

public class ActivityCreatePostCirclesBindingImpl extends ActivityCreatePostCirclesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, includes layout_title_binding, and its binding lands at array index 1.
        // The id table below fills indices 2 to 4, which gives the five slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_binding"},
            new int[] {1},
            new int[] {R.layout.layout_title_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCreatePostCirclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[5] laid out as 0 root FrameLayout, 1 title
        // binding, 2 refresh layout, 3 list, 4 empty label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePostCirclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed field: the title binding, at local field id 0. The casts
        // reorder array slots into the parent's parameter order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs after the all-ones field initializer, so the mask becomes exactly 0x2 before the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so any id and value are accepted, dropped, and reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other id falls through to
                // false.
                return onChangeTitleBar((com.quadabex.fellow.databinding.LayoutTitleBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quadabex.fellow.databinding.LayoutTitleBindingBinding TitleBar, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true to request a rebind; any other
        // field id is ignored. For example, a mask of 0 becomes 0x1, and hasPendingBindings then
        // returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change raised during the title bar's
            // binding sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
