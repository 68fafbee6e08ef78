/*
 * Links layout_service_header's views to the fields of the superclass and treats its two included
 * comment layouts as child bindings. The constructor maps nine slots, registers both children, and
 * schedules a first pass. Afterwards invalidation, pending checks, lifecycle owner and execution
 * are forwarded to the children. Dirty bits track change reports: 0x1 for comment2, 0x2 for
 * comment1, and 0x4 for a full invalidation.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public class LayoutServiceHeaderBindingImpl extends LayoutServiceHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts is sized 9 to match the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view at slot 1, the comment group, holds two item_service_cmt includes, which become
        // child bindings in slots 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_service_cmt", "item_service_cmt"},
            new int[] {2, 3},
            new int[] { com.quadabex.fellow.R.layout.item_service_cmt,
                            com.quadabex.fellow.R.layout.item_service_cmt});
        // Views that have ids take slots 4 to 8; together with the root at 0, the group at 1 and
        // the includes at 2 and 3, this fills all nine slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.look_more, 5);
        sViewsWithIds.put(R.id.tvMoreService1, 6);
        sViewsWithIds.put(R.id.empty_group, 7);
        sViewsWithIds.put(R.id.tvMoreService2, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutServiceHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutServiceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives the two child bindings observer slots 0 and 1, which
        // onFieldChange later switches on.
        super(bindingComponent, root, 2
            , (com.quadabex.fellow.databinding.ItemServiceCmtBinding) bindings[2]
            , (com.quadabex.fellow.databinding.ItemServiceCmtBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Links each child to this binding so that the children take part in its rebind cycle.
        setContainedBinding(this.comment1);
        setContainedBinding(this.comment2);
        // Clears the tags of the group and the root so that later bind calls do not treat these
        // views as separate layout roots.
        this.commentGroup.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any 0x1 or 0x2 bit that is still pending, since a full
                // invalidation covers them.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so one call refreshes the whole tree before
        // requestRebind.
        comment1.invalidateAll();
        comment2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either child has work, even when this binding's own flags are
        // zero.
        if (comment1.hasPendingBindings()) {
            return true;
        }
        if (comment2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps both children tied to the same lifecycle as the parent.
        comment1.setLifecycleOwner(lifecycleOwner);
        comment2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 belongs to comment2 and slot 1 to comment1, so a report from comment1 arrives as
        // localFieldId 1 and sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeComment2((com.quadabex.fellow.databinding.ItemServiceCmtBinding) object, fieldId);
            case 1 :
                return onChangeComment1((com.quadabex.fellow.databinding.ItemServiceCmtBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means all fields changed
    private boolean onChangeComment2(com.quadabex.fellow.databinding.ItemServiceCmtBinding Comment2, int fieldId) {
        // Only a report for all fields (id 0) marks a change; any other field id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment1(com.quadabex.fellow.databinding.ItemServiceCmtBinding Comment1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change reported
            // while they run sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs any pending pass of each child; comment1 always goes before comment2.
        executeBindingsOn(comment1);
        executeBindingsOn(comment2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
