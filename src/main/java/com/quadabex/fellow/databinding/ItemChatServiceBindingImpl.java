/*
 * Implements the chat service item binding for a layout that declares no binding variables or
 * expressions. The constructor has mapBindings collect the root LinearLayout and seven id'd child
 * views into an eight-slot array, passes them to the parent's fields, and calls invalidateAll so
 * that one rebind is queued. executeBindings then only clears mDirtyFlags, and hasPendingBindings
 * reports true until that happens.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ItemChatServiceBindingImpl extends ItemChatServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers index the bindings array. Slot 0 is the root and slots 1 to 7 are these
        // ids, which gives the array size of 8 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewService, 1);
        sViewsWithIds.put(R.id.imgService, 2);
        sViewsWithIds.put(R.id.txtService, 3);
        sViewsWithIds.put(R.id.txtCreateTime, 4);
        sViewsWithIds.put(R.id.btnLeft, 5);
        sViewsWithIds.put(R.id.btnRight, 6);
        sViewsWithIds.put(R.id.viewStatusList, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot set in sViewsWithIds, for example btnLeft from slot 5 and
        // viewService from slot 1. Changing an id's slot above without changing it here would pass
        // the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.quadabex.fellow.ui.msg.view.ChatServiceStatusListView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to a single bit. Both the all-ones start value and this bit
                // count as pending for hasPendingBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
