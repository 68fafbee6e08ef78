/*
 * Concrete binding for item_family_member: it locates the row's views once, then on each
 * executeBindings pass gives btnManage a background drawn from R.color.mainColor and R.dimen.dp12
 * through BindingKt.background. One dirty bit, set by invalidateAll and cleared by
 * executeBindings, controls whether that background is applied again. The layout has no variables,
 * so the background depends only on resources.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.ext.BindingKt;

public class ItemFamilyMemberBindingImpl extends ItemFamilyMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnManage has no entry here; it fills slot 1 through the binding tag that the
        // constructor clears afterwards, and the ids here take slots 2 to 5.
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_week_active, 4);
        sViewsWithIds.put(R.id.badgeView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFamilyMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0, btnManage at 1 and the four listed ids at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFamilyMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quadabex.fellow.ui.family.FamilyTagsView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Its tag served only to place btnManage in slot 1, so it is cleared once the view is
        // stored in its field.
        this.btnManage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the background is first applied on the pass
        // after construction.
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
        // All ids report success with the value ignored, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll that arrives while the
        // background is being applied is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1L is the only bit, so this branch runs once per invalidateAll and is skipped on
        // passes where nothing was invalidated.
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension gives dp12 in pixels as a float for the current display, and the color
            // is resolved through the button's own context; the two trailing arguments are passed
            // as null.
            BindingKt.background(this.btnManage, getColorFromResource(this.btnManage, R.color.mainColor), this.btnManage.getResources().getDimension(R.dimen.dp12), null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
