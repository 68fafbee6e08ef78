/*
 * Concrete binding for the fragment_service_pass layout. It has no variables and no expressions: the constructor
 * collects the views into 15 slots, and executeBindings only clears the dirty flags.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

/**
 * Fills FragmentServicePassBinding's 14 view fields from a 15-slot array and keeps the root
 * LinearLayout from slot 0. One dirty flag, guarded by this instance's lock, tracks whether a pass
 * is pending.
 */
public class FragmentServicePassBindingImpl extends FragmentServicePassBinding  {

    /**
     * Null, so mapBindings has no included layouts to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns indexes 1 to 14 to the registered ids. mapBindings places each view found at its
        // index and the root at 0, which is why 15 is passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_service_picture, 2);
        sViewsWithIds.put(R.id.share_items_layout, 3);
        sViewsWithIds.put(R.id.tv_service_name, 4);
        sViewsWithIds.put(R.id.tv_service_price, 5);
        sViewsWithIds.put(R.id.tv_share_circle, 6);
        sViewsWithIds.put(R.id.tv_share_copy_link, 7);
        sViewsWithIds.put(R.id.tv_share_friend, 8);
        sViewsWithIds.put(R.id.tv_share_post, 9);
        sViewsWithIds.put(R.id.tv_share_qq, 10);
        sViewsWithIds.put(R.id.tv_share_qr_code, 11);
        sViewsWithIds.put(R.id.tv_share_qzone, 12);
        sViewsWithIds.put(R.id.tv_share_wechat, 13);
        sViewsWithIds.put(R.id.tv_share_weibo, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentServicePassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the slot array that the private constructor casts and
        // passes up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentServicePassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots 1 to 14 go in numeric order, which here matches the base
        // constructor's parameters one for one.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.am.widget.wraplayout.WrapLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and schedules a pass. The all-ones initializer of mDirtyFlags ran only
        // after super returned, and this call overrides it.
        invalidateAll();
    }

    /**
     * Writes bit 0, the one mapped flag, under the lock used by hasPendingBindings and
     * executeBindings. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings zeroes the flags. Reading under the lock avoids racing that
     * reset.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for any id and value while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so this always returns false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 in one locked step, so hasPendingBindings returns false afterward. No
     * view is changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
