/*
 * Concrete binding for item_room_call_queue. It resolves seven id'd views and a LinearLayout root
 * in one tree walk, passes them to ItemRoomCallQueueBinding, and tracks one dirty flag. Because no
 * variables or observables exist, a binding pass only resets the flag, and the entry's content is
 * written by callers through the public fields.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ItemRoomCallQueueBindingImpl extends ItemRoomCallQueueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array, where slot 0 holds the root. For example,
        // R.id.btnLine maps to 7, so bindings[7] is cast to Button and becomes btnLine.
        sViewsWithIds.put(R.id.txtIndex, 1);
        sViewsWithIds.put(R.id.viewVolume, 2);
        sViewsWithIds.put(R.id.imgAvatar, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.vUserTags, 5);
        sViewsWithIds.put(R.id.txtSubtitle, 6);
        sViewsWithIds.put(R.id.btnLine, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRoomCallQueueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRoomCallQueueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.quadabex.fellow.widget.UserTagsView) bindings[5]
            , (com.quadabex.fellow.ui.live.views.ChatRoomUserVolumeView) bindings[2]
            );
        // Slot 0 is the LinearLayout root. Clearing its tag and then calling setRootTag makes the
        // root point back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last, after the views and root tag are in place, because it schedules the
        // first pass on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 marks the single flag as dirty; any nonzero value counts as pending.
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
        // The variable id and value are ignored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never request a rebind; none are registered anyway,
        // given the count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 under the lock ends the pending state that invalidateAll set; no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
