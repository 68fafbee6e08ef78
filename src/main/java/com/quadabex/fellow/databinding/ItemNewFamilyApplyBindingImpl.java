/*
 * Maps the family-apply row views into ItemNewFamilyApplyBinding and styles the agree button. The
 * constructor builds a six-slot array with the root LinearLayout at index 0 and casts each slot
 * into the superclass fields in the order they are declared. invalidateAll then sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and, if bit 0x1 was
 * set, applies a background to btnAgree. Nothing else sets that bit, so this happens on the first
 * pass and after each later invalidateAll.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ItemNewFamilyApplyBindingImpl extends ItemNewFamilyApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // btnAgree's slot 1 is not listed here; mapBindings finds it by its tag instead, which is
        // why the constructor clears that tag as well.
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.user_badges, 4);
        sViewsWithIds.put(R.id.btn_reject, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNewFamilyApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the root plus slots 1 to 5, the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNewFamilyApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.quadabex.fellow.widget.UserTagsView) bindings[4]
        );
        this.btnAgree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means an invalidateAll that arrives after the
            // copy leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Uses the mainColor colour and the dp12 dimension, which getDimension returns in
            // pixels, with the last two arguments null.
            com.quadabex.fellow.ext.BindingKt.background(this.btnAgree, getColorFromResource(this.btnAgree, R.color.mainColor), this.btnAgree.getResources().getDimension(R.dimen.dp12), null, null);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
