/*
 * Builds a FragmentSkyWheelBinding from an existing view tree. A static table maps each view id to
 * a slot, mapBindings fills a 27-slot array from the root, and the private constructor casts each
 * slot into the matching superclass field. The layout has no variables and no observed fields, so
 * the binding cycle tracks one dirty bit. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set. mDirtyFlags
 * is always read and written while holding the lock on this binding.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public class FragmentSkyWheelBindingImpl extends FragmentSkyWheelBinding {


    /**
     * The layout includes no other layouts, so null is what mapBindings receives for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0 is reserved for the root FrameLayout, and ids take slots 1 through 26. For
        // example, R.id.btn_send maps to 25, and bindings[25] becomes btnSend in the constructor
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_alchemy, 1);
        sViewsWithIds.put(R.id.room_score_layout, 2);
        sViewsWithIds.put(R.id.luck_star_1, 3);
        sViewsWithIds.put(R.id.luck_star_2, 4);
        sViewsWithIds.put(R.id.luck_star_3, 5);
        sViewsWithIds.put(R.id.luck_star_4, 6);
        sViewsWithIds.put(R.id.luck_star_5, 7);
        sViewsWithIds.put(R.id.broadcast_banner, 8);
        sViewsWithIds.put(R.id.btn_rank, 9);
        sViewsWithIds.put(R.id.btn_record, 10);
        sViewsWithIds.put(R.id.btn_rule, 11);
        sViewsWithIds.put(R.id.image1, 12);
        sViewsWithIds.put(R.id.wheel_layout, 13);
        sViewsWithIds.put(R.id.iv_wheel, 14);
        sViewsWithIds.put(R.id.iv_gift, 15);
        sViewsWithIds.put(R.id.lucky_layout, 16);
        sViewsWithIds.put(R.id.tv_lucky_countdown, 17);
        sViewsWithIds.put(R.id.btn_layout, 18);
        sViewsWithIds.put(R.id.skip_anim_layout, 19);
        sViewsWithIds.put(R.id.iv_skip_anim, 20);
        sViewsWithIds.put(R.id.tv_tip, 21);
        sViewsWithIds.put(R.id.count_layout, 22);
        sViewsWithIds.put(R.id.tv_tickets, 23);
        sViewsWithIds.put(R.id.iv_love, 24);
        sViewsWithIds.put(R.id.btn_send, 25);
        sViewsWithIds.put(R.id.iv_title, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 27 is the 26 table entries plus the root at slot 0. The array must be at least one larger
     * than the highest slot used, which is 26.
     */
    public FragmentSkyWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSkyWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each cast
        // index must match sViewsWithIds; for example, slot 8 is broadcastBanner and slot 13 is
        // wheelLayout.
        super(bindingComponent, root, 0
            , (me.haowen.textbanner.TextBanner) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.quadabex.fellow.ui.live.views.SkyWheelGiftView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag on the root view, leaving the tag free for the binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so the binding can later be found again from that view.
        setRootTag(root);
        // Sets the dirty bit and schedules a first executeBindings pass, so the binding starts out
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. It replaces the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not run since the last invalidation.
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
        // The switch has no cases because there are no local fields, so every change notification
        // returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so resetting the flags is the whole pass.
            // Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
