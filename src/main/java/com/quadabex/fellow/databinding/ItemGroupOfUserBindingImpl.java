/*
 * Concrete binding for the item_group_of_user layout. It has no variables and no expressions: the constructor
 * collects the views into 3 slots, and executeBindings only clears the dirty flags and runs the included bindings.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

/**
 * Concrete binding that owns a child item_group binding: it keeps the child observed, forwards
 * invalidation, lifecycle and pending checks to it, and runs its bindings from its own pass.
 */
public class ItemGroupOfUserBindingImpl extends ItemGroupOfUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root LinearLayout, 1 for the included item_group binding, 2 for
        // txt_section_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view at index 0 includes item_group and that its binding goes in slot
        // 1, so mapBindings puts an ItemGroupBinding there rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"item_group"},
            new int[] {1},
            new int[] {com.quadabex.fellow.R.layout.item_group});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_section_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGroupOfUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 matches the slot count declared for sIncludes and covers the root, the include and the
        // one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupOfUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which setContainedBinding fills with groupLayout so its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.quadabex.fellow.databinding.ItemGroupBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child as local field 0 and links it to this binding, so the child's
        // updates reach onChangeGroupLayout and its bindings run from executeBindingsOn below.
        setContainedBinding(this.groupLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L), the bit for this binding itself; flag 0 is left for changes
                // coming from groupLayout.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately or its views
        // would not be refreshed.
        groupLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags clear is not enough: pending work in the included binding still counts as
        // pending here.
        if (groupLayout.hasPendingBindings()) {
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
        // Passes the same owner to the child, since it is a separate binding with its own
        // lifecycle link.
        groupLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is groupLayout, the only local field; any other index falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupLayout((com.quadabex.fellow.databinding.ItemGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupLayout(com.quadabex.fellow.databinding.ItemGroupBinding GroupLayout, int fieldId) {
        // Field id 0 is the catch-all id, meaning the whole child changed; only that case sets
        // flag 0 and asks for a rebind, and specific property ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears both flags under lock; neither drives an expression here, but the
            // child still gets its turn below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings from inside this pass, so the included views update in
        // the same frame as this binding.
        executeBindingsOn(groupLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
