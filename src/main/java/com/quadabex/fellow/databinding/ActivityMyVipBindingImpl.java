/*
 * Ties the views of an activity layout to the fields of ActivityMyVipBinding and keeps the
 * included title bar binding in step with this one. The public constructor scans the root once
 * into an 8-slot array: slot 0 is the root LinearLayout, slot 1 the title bar binding, and slots 2
 * to 7 the views listed in sViewsWithIds. The private constructor then casts those slots into
 * place. One dirty-flag word, touched only under a lock on this, is set by invalidateAll and
 * onChangeTitleBar, tested by hasPendingBindings and cleared by executeBindings.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyVipBindingImpl extends ActivityMyVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 must match the slot count 8 given to mapBindings, since both describe the
        // same bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view in slot 0 includes layout_title_binding, and that include's binding fills slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_binding"},
            new int[] {1},
            new int[] {com.quadabex.fellow.R.layout.layout_title_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id fills the listed slot; btnRenew, for example, lands in slot 7, which is the
        // first view handed to super.
        sViewsWithIds.put(com.quadabex.fellow.R.id.layoutVip, 2);
        sViewsWithIds.put(com.quadabex.fellow.R.id.imgAvatar, 3);
        sViewsWithIds.put(com.quadabex.fellow.R.id.tvName, 4);
        sViewsWithIds.put(com.quadabex.fellow.R.id.imgLabel, 5);
        sViewsWithIds.put(com.quadabex.fellow.R.id.tvExpire, 6);
        sViewsWithIds.put(com.quadabex.fellow.R.id.btnRenew, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyVipBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with the title bar as field 0 in
        // onFieldChange. The arguments follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L sets flag 1, which belongs to no variable; it only makes hasPendingBindings
                // report work. The title bar is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.quadabex.fellow.databinding.LayoutTitleBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quadabex.fellow.databinding.LayoutTitleBindingBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets flag 0 and returns true to ask for a rebind; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title bar is rebound, so a change arriving during the
            // bind sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
