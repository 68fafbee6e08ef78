/*
 * Maps the RelativeLayout root and nine id-tagged views into the fields of
 * ItemLiveGiftWallCustomListBinding. The public constructor gets the slot array from mapBindings,
 * and the private one unpacks it in superclass parameter order. A single dirty-flag word, always
 * read and written inside synchronized(this), records whether executeBindings still has to run.
 * The layout has no variables, so executeBindings clears that word and does nothing else.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ItemLiveGiftWallCustomListBindingImpl extends ItemLiveGiftWallCustomListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from imgKnot at 1 to txtReceiverGift at 9; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgKnot, 1);
        sViewsWithIds.put(R.id.viewKnotLine, 2);
        sViewsWithIds.put(R.id.txtGiftDate, 3);
        sViewsWithIds.put(R.id.viewGiftInfo, 4);
        sViewsWithIds.put(R.id.imgGiftLine, 5);
        sViewsWithIds.put(R.id.imgSenderAvatar, 6);
        sViewsWithIds.put(R.id.txtSenderName, 7);
        sViewsWithIds.put(R.id.imgReceiveGift, 8);
        sViewsWithIds.put(R.id.txtReceiverGift, 9);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemLiveGiftWallCustomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLiveGiftWallCustomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] (imgGiftLine) comes first and bindings[2] (viewKnotLine) last, cast only to
        // View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        // The root here is a RelativeLayout, unlike the LinearLayout roots of the other Impl
        // classes.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // True from invalidateAll until executeBindings resets the flags.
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
