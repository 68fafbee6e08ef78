/*
 * Finds the views of dialog_invite_share and passes them to DialogInviteShareBinding. The static
 * id table gives seven child views slots 1 to 7, and mapBindings fills an 8-slot array whose slot
 * 0 is the root ConstraintLayout, exposed as content. The constructor then clears the root's tag,
 * registers the binding on the root and schedules a first rebind. The layout has no variables, so
 * the rebind only resets mDirtyFlags.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class DialogInviteShareBindingImpl extends DialogInviteShareBinding  {

    /**
     * Null: the layout embeds no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root. For example, R.id.btnQrCode maps to 6, and bindings[6]
        // becomes btnQrCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.btnWechat, 4);
        sViewsWithIds.put(R.id.btnCircle, 5);
        sViewsWithIds.put(R.id.btnQrCode, 6);
        sViewsWithIds.put(R.id.btnCopyLink, 7);
    }

    public DialogInviteShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogInviteShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag was needed only to locate it during mapBindings, so it is cleared before
        // app code can use setTag.
        this.content.setTag(null);
        // Attaches this binding to root so that DataBindingUtil can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A single bit marks the one pending rebind that a layout with no variables can have.
     * requestRebind then schedules executeBindings.
     */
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

    /**
     * Nothing is stored, and every variableId is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * Only clears the dirty flags, because the layout has no expressions to evaluate.
     */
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
