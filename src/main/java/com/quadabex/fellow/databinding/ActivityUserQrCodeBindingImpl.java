/*
 * Concrete binding for the activity_user_qr_code layout. It has no variables and no expressions: the constructor
 * collects the views into 10 slots, and executeBindings only clears the dirty flags and runs the included bindings.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityUserQrCodeBindingImpl extends ActivityUserQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches mapBindings. The root at slot 0 holds two includes:
        // layout_title_binding to slot 1 and layout_share to slot 2, in the same order in all
        // three arrays. The seven plain ids then take slots 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_binding", "layout_share"},
            new int[] {1, 2},
            new int[] {com.quadabex.fellow.R.layout.layout_title_binding, com.quadabex.fellow.R.layout.layout_share});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.iv_qr_code, 4);
        sViewsWithIds.put(R.id.save_pic, 5);
        sViewsWithIds.put(R.id.services_layout, 6);
        sViewsWithIds.put(R.id.tv_bio, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.vUserID, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk fills all 10 slots, creating both included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local fields 0 and 1 for titleBar and shareLayout. Arguments follow
        // parameter order, so shareLayout (slot 2) is passed before titleBar (slot 1).
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.quadabex.fellow.databinding.LayoutShareBinding) bindings[2]
            , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.quadabex.fellow.widget.UserIDView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are made children of this binding so their rebind requests go through it.
        // These calls rely on super() having stored the fields first.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.shareLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), the whole-binding bit; 0x1 and 0x2 are kept for titleBar
                // and shareLayout changes. Both children are invalidated so a single call
                // refreshes all three bindings.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        shareLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks own flags, then titleBar, then shareLayout. It returns true as soon as any of
        // them has pending work, even if this binding's flags are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (shareLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes so all three bindings observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        shareLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleBar and 1 is shareLayout, matching the count of 2 given to
        // super(). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.quadabex.fellow.databinding.LayoutTitleBindingBinding) object, fieldId);
            case 1 :
                return onChangeShareLayout((com.quadabex.fellow.databinding.LayoutShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quadabex.fellow.databinding.LayoutTitleBindingBinding TitleBar, int fieldId) {
        // Field id 0, any change of titleBar, sets 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareLayout(com.quadabex.fellow.databinding.LayoutShareBinding ShareLayout, int fieldId) {
        // Field id 0 sets 0x2. For example, 0x4 after invalidateAll becomes 0x6 after a
        // shareLayout change, and 0x7 if titleBar also changes before the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped to 0 under the lock, so changes arriving during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs titleBar and then shareLayout in the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(titleBar);
        executeBindingsOn(shareLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): shareLayout
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
