/*
 * Wires the views of an inflated dialog layout into the typed fields of DialogSendGiftBinding;
 * there are no bound variables and no observed fields. The constructor first has mapBindings walk
 * the view tree and fill an 11-slot array: slot 0 holds the root LinearLayout and slots 1 to 10
 * hold the views listed in sViewsWithIds. It then hands those slots to the superclass in that
 * constructor's parameter order. The only state that changes afterwards is mDirtyFlags, guarded by
 * this object's lock: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public class DialogSendGiftBindingImpl extends DialogSendGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The numbers must stay distinct and fall
     * between 1 and 10, because slot 0 is kept for the root and the array has only 11 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToGroup, 1);
        sViewsWithIds.put(R.id.btnGiftAll, 2);
        sViewsWithIds.put(R.id.recyclerViewSeats, 3);
        sViewsWithIds.put(R.id.viewProfileAll, 4);
        sViewsWithIds.put(R.id.btnProfileAll, 5);
        sViewsWithIds.put(R.id.viewToUser, 6);
        sViewsWithIds.put(R.id.imgAvatar, 7);
        sViewsWithIds.put(R.id.txtName, 8);
        sViewsWithIds.put(R.id.btnProfile, 9);
        sViewsWithIds.put(R.id.comboView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSendGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the ten ids above. Adding a view to the map without raising
        // this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSendGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the superclass parameter at the same position; for example,
        // slot 2, filled from R.id.btnGiftAll, goes first as an ImageView. The 0 is the number of
        // observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[5]
            , (com.quadabex.fellow.ui.live.views.GiftsComboView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By the time this runs, the field initializer has already set every flag bit. This call
        // narrows mDirtyFlags to 1, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
