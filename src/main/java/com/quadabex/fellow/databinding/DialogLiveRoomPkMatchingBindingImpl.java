/*
 * Builds DialogLiveRoomPkMatchingBinding from a view tree already inflated from the layout. It
 * walks the tree once, finds the root and the nine id-bearing views, and casts each into its typed
 * field. The layout has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public class DialogLiveRoomPkMatchingBindingImpl extends DialogLiveRoomPkMatchingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPKMatchingTitle, 1);
        sViewsWithIds.put(R.id.imgAvatarMe, 2);
        sViewsWithIds.put(R.id.txtNicknameMe, 3);
        sViewsWithIds.put(R.id.viewLoadingSpin, 4);
        sViewsWithIds.put(R.id.iconVS, 5);
        sViewsWithIds.put(R.id.imgAvatarMatching, 6);
        sViewsWithIds.put(R.id.imgAvatarMatching1, 7);
        sViewsWithIds.put(R.id.txtNicknameMatching, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Ten slots: the root in slot 0 plus the nine ids listed above. mapBindings fills them in one
     * pass over the tree.
     */
    public DialogLiveRoomPkMatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogLiveRoomPkMatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so btnCancel is
        // bindings[9] and iconVS is bindings[5]. Changing a view's type in the layout makes its
        // cast here fail.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag mapBindings used to find the root. setRootTag then stores this
        // binding on the root so later lookups return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has just set every dirty bit. invalidateAll narrows the flags to
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are read and written under the instance lock, so invalidation and execution
        // on different threads see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view property is written, so a rebind has no visible effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
