/*
 * Binds the snatch-order screen's view tree to the superclass fields and keeps its included title
 * bar in step with it. The static tables tell mapBindings which view fills each of nine slots. The
 * constructor casts those slots, registers the title bar as a child binding and schedules a first
 * pass. Pending work lives in mDirtyFlags under synchronized(this), and each pass only rebinds the
 * title bar.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySnatchOrderBindingImpl extends ActivitySnatchOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, 1 is the included title bar, and 2 to 8 are the id views listed
        // below; for example, tv_new_order fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_binding"},
            new int[] {1},
            new int[] {com.quadabex.fellow.R.layout.layout_title_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.fellow.R.id.tv_new_order, 2);
        sViewsWithIds.put(com.quadabex.fellow.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.quadabex.fellow.R.id.recyclerView, 4);
        sViewsWithIds.put(com.quadabex.fellow.R.id.tv_order_empty, 5);
        sViewsWithIds.put(com.quadabex.fellow.R.id.tv_empty, 6);
        sViewsWithIds.put(com.quadabex.fellow.R.id.btn_create_service, 7);
        sViewsWithIds.put(com.quadabex.fellow.R.id.empty_group, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySnatchOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySnatchOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in index order. The 1 is the
        // number of observed local fields, which is only titleBar as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain tag on the root that mapping relied on; setRootTag then stores the
        // binding itself on the root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of titleBar, so rebind requests from the title bar are
        // routed through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Comes last so that the title bar's own rebind request is already routed to this
        // container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh and replaces the all-ones initial value instead
                // of adding to it.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.quadabex.fellow.databinding.LayoutTitleBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets bit 0 (0x1) and returns true so a rebind follows; a change to a
     * single property, any fieldId other than 0, is ignored.
     */
    private boolean onChangeTitleBar(com.quadabex.fellow.databinding.LayoutTitleBindingBinding TitleBar, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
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
            // Cleared before the pass, so a change that arrives during it sets fresh bits and
            // schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variableId as handled.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
