/*
 * Concrete binding for activity_group_setting that only looks up views: mapBindings walks the tree
 * once into an 18-slot array, and the constructor casts each slot into its field. After that it
 * has no expressions, variables or observed fields. sViewsWithIds maps each view id to a slot from
 * 1 to 17, while slot 0 holds the root FrameLayout. The dirty flag still runs the usual cycle:
 * invalidateAll sets it and executeBindings clears it. As a result hasPendingBindings turns false
 * after the first pass, even though that pass writes no view.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityGroupSettingBindingImpl extends ActivityGroupSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value tells mapBindings that there are no include tags to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings[] indexes read in the private constructor. For
        // example R.id.btnQuickGroup maps to 17 and the constructor passes bindings[17] as
        // btnQuickGroup. A mismatch either fails its cast or silently swaps views of the same
        // type.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.imgAvatar, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvBio, 6);
        sViewsWithIds.put(R.id.membersView, 7);
        sViewsWithIds.put(R.id.llMembersManagement, 8);
        sViewsWithIds.put(R.id.tvNickname, 9);
        sViewsWithIds.put(R.id.tvNotification, 10);
        sViewsWithIds.put(R.id.switchStick, 11);
        sViewsWithIds.put(R.id.switchShowInHomePage, 12);
        sViewsWithIds.put(R.id.viewPublic, 13);
        sViewsWithIds.put(R.id.txtPublic, 14);
        sViewsWithIds.put(R.id.switchPublic, 15);
        sViewsWithIds.put(R.id.llReport, 16);
        sViewsWithIds.put(R.id.btnQuickGroup, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityGroupSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are the root at 0 plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGroupSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false. The arguments follow the parent's alphabetical order, so the indexes jump around:
        // the second argument reads slot 17.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ScrollView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (com.quadabex.fellow.ui.group.GroupMembersView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings read from the root; setRootTag then attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for everything, since there is nothing finer to track.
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
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
