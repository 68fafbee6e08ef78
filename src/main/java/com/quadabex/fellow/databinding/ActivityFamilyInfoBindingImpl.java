/*
 * Concrete binding for activity_family_info that, besides locating views, draws the join button's
 * background once per full invalidation. The constructor maps fifteen slots (the root in 0,
 * btnApplyJoin in 1 and the rest from sViewsWithIds), clears the tags on the two views that
 * carried them, and calls invalidateAll, which sets flag 0 and schedules a rebind. executeBindings
 * then snapshots and clears mDirtyFlags under the lock. When flag 0 was set, it passes two colour
 * resources and the R.dimen.dp25 size to BindingKt.background.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.ext.BindingKt;

public class ActivityFamilyInfoBindingImpl extends ActivityFamilyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed because mapBindings picks up btnApplyJoin from its tag rather than
        // its id. That is why its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_level, 6);
        sViewsWithIds.put(R.id.tv_uid, 7);
        sViewsWithIds.put(R.id.tv_info, 8);
        sViewsWithIds.put(R.id.iv_cover, 9);
        sViewsWithIds.put(R.id.tv_member_count, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.tv_tip, 12);
        sViewsWithIds.put(R.id.tv_join_status, 13);
        sViewsWithIds.put(R.id.tv_join_wealth, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFamilyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 15 because the highest slot is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // btnApplyJoin and the root carried the tags that mapBindings read. Those tags are cleared
        // once the views are held in fields.
        this.btnApplyJoin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // No fields are observed, so external changes never mark this binding dirty; only
        // invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock lets an invalidateAll that runs during this pass
        // set the flag again for a later pass, instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 0 exists, and invalidateAll sets it. The background is therefore rebuilt on
        // the first pass and after every full invalidation, and skipped otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            // The colours are resolved through btnApplyJoin's context at bind time. getDimension
            // converts the dimension to pixels as a float, which is boxed for the call. The final
            // argument is null.
            BindingKt.background(this.btnApplyJoin, getColorFromResource(btnApplyJoin, R.color.buttonLight), getColorFromResource(btnApplyJoin, R.color.button), Float.valueOf(btnApplyJoin.getResources().getDimension(R.dimen.dp25)), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
