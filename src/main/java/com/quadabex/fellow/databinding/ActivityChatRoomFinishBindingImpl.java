/*
 * Fills in ActivityChatRoomFinishBinding for the chat room finish layout. mapBindings scans the
 * inflated tree once, placing the root in slot 0 and the sixteen views with listed ids in slots 1
 * to 16. The private constructor then casts each slot into the parent's fields. Nothing is
 * data-bound, so the dirty flag only records whether the first rebind is still pending.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public class ActivityChatRoomFinishBindingImpl extends ActivityChatRoomFinishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * R.id.btnClose takes 16, the highest slot, so the array built in the constructor must hold
     * 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgAvatar, 1);
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.txtFm, 3);
        sViewsWithIds.put(R.id.txtDuration, 4);
        sViewsWithIds.put(R.id.txtIncome, 5);
        sViewsWithIds.put(R.id.txtVisitCount, 6);
        sViewsWithIds.put(R.id.txtMsgCount, 7);
        sViewsWithIds.put(R.id.txtNewFans, 8);
        sViewsWithIds.put(R.id.txtNoRank, 9);
        sViewsWithIds.put(R.id.viewRanks, 10);
        sViewsWithIds.put(R.id.btnCircle, 11);
        sViewsWithIds.put(R.id.btnWechat, 12);
        sViewsWithIds.put(R.id.btnWeibo, 13);
        sViewsWithIds.put(R.id.btnQQ, 14);
        sViewsWithIds.put(R.id.btnZone, 15);
        sViewsWithIds.put(R.id.btnClose, 16);
    }

    public ActivityChatRoomFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. bindings[11] for
        // btnCircle comes first, and bindings[0], the root RelativeLayout, becomes viewRoot last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's layout tag, then ties this binding to the root view through
        // setRootTag.
        this.viewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit used. It replaces the field's all-ones start value during
                // construction, and executeBindings resets it to 0.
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
        // Accepts any id with no effect and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed to super is 0), so no change is ever handled.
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
