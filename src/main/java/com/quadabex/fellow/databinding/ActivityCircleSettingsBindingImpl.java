/*
 * Binds an inflated activity_circle_settings tree to ActivityCircleSettingsBinding. The public
 * constructor maps it into 24 slots, and the private one casts 23 of them into the typed fields
 * and keeps the root LinearLayout. invalidateAll then schedules the first pass. executeBindings
 * sets no view values, so the only observed field is the included title bar. Its changes set a
 * dirty bit, executeBindings clears the bits and rebinds it, and the lock on this object guards
 * mDirtyFlags.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCircleSettingsBindingImpl extends ActivityCircleSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots: 0 is the root, 1 the included title bar, and 2 to 23 the views with ids; this
        // count must match the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The include sits directly in the root, slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_binding"},
            new int[] {1},
            new int[] {com.quadabex.fellow.R.layout.layout_title_binding});
        // Each id's slot is the index the private constructor casts; for example btnBottom maps to
        // 23 and is passed first, as bindings[23].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.fellow.R.id.viewEdit, 2);
        sViewsWithIds.put(com.quadabex.fellow.R.id.imgAvatar, 3);
        sViewsWithIds.put(com.quadabex.fellow.R.id.txtName, 4);
        sViewsWithIds.put(com.quadabex.fellow.R.id.txtBio, 5);
        sViewsWithIds.put(com.quadabex.fellow.R.id.iconEdit, 6);
        sViewsWithIds.put(com.quadabex.fellow.R.id.viewMembers, 7);
        sViewsWithIds.put(com.quadabex.fellow.R.id.viewMemberCount, 8);
        sViewsWithIds.put(com.quadabex.fellow.R.id.txtMemberCount, 9);
        sViewsWithIds.put(com.quadabex.fellow.R.id.recyclerView, 10);
        sViewsWithIds.put(com.quadabex.fellow.R.id.btnShare, 11);
        sViewsWithIds.put(com.quadabex.fellow.R.id.viewMembersCell, 12);
        sViewsWithIds.put(com.quadabex.fellow.R.id.viewPublic, 13);
        sViewsWithIds.put(com.quadabex.fellow.R.id.switchPublic, 14);
        sViewsWithIds.put(com.quadabex.fellow.R.id.switchProfile, 15);
        sViewsWithIds.put(com.quadabex.fellow.R.id.viewMemberPost, 16);
        sViewsWithIds.put(com.quadabex.fellow.R.id.switchMemberPost, 17);
        sViewsWithIds.put(com.quadabex.fellow.R.id.viewAutoAdd, 18);
        sViewsWithIds.put(com.quadabex.fellow.R.id.switchAutoAdd, 19);
        sViewsWithIds.put(com.quadabex.fellow.R.id.viewMutes, 20);
        sViewsWithIds.put(com.quadabex.fellow.R.id.viewReport, 21);
        sViewsWithIds.put(com.quadabex.fellow.R.id.btnExit, 22);
        sViewsWithIds.put(com.quadabex.fellow.R.id.btnBottom, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCircleSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCircleSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's field-name order, not slot order, so the indexes jump:
        // btnExit is slot 22, btnShare slot 11. The 1 is the one observed field, titleBar, with
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so a bind call on that view finds it.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the bit with no field behind it; flag 0 is left for the title
                // bar.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags and is invalidated separately.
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
        // The title bar's pending work counts too, checked outside this object's lock.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes under the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 returns false, so no rebind follows.
                return onChangeTitleBar((com.quadabex.fellow.databinding.LayoutTitleBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quadabex.fellow.databinding.LayoutTitleBindingBinding TitleBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1, flag 0 in the mapping below, records the title bar change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared unread, since no view value here depends on the flags.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, the only binding work in this class.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing; no binding here reads a variable.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
