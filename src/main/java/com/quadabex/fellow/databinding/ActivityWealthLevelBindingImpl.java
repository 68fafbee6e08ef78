/*
 * Fills the abstract activity_wealth_level binding with real views and tracks whether a rebind is
 * pending. The public constructor calls mapBindings, which walks the inflated tree into an 18-slot
 * array using the id-to-slot table. The private constructor casts each slot to its field, then
 * tags the root and schedules a first binding pass. The layout binds no variables or observable
 * fields, so the dirty word only records "rebind requested": invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. Every read and write of the flags
 * happens under the instance lock.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public class ActivityWealthLevelBindingImpl extends ActivityWealthLevelBinding {

    /**
     * Null because this layout contains no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so ids take 1 to 17, which is why 18 slots are allocated at 176. For
        // example, R.id.viewPager maps to 16, and bindings[16] is cast to ViewPager below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.txtLevel, 5);
        sViewsWithIds.put(R.id.imgAvatar, 6);
        sViewsWithIds.put(R.id.imgVip, 7);
        sViewsWithIds.put(R.id.txtNoLevel, 8);
        sViewsWithIds.put(R.id.viewLevels, 9);
        sViewsWithIds.put(R.id.viewProgress, 10);
        sViewsWithIds.put(R.id.viewProgressTrack, 11);
        sViewsWithIds.put(R.id.txtLvlThis, 12);
        sViewsWithIds.put(R.id.txtLvlNext, 13);
        sViewsWithIds.put(R.id.txtTitle, 14);
        sViewsWithIds.put(R.id.txtDesc, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
        sViewsWithIds.put(R.id.pageIndicator, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWealthLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWealthLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing here is observed. Each cast index must match the
        // table above, or the cast fails or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.rd.PageIndicatorView) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.quadabex.fellow.widget.htmltextview.HtmlTextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag once it has been mapped. setRootTag then tags the
        // root with this binding, so a later bind on the same view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single invalidation bit and asks for the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // them under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id is accepted and reported as set,
        // and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since no expressions need evaluating.
            // After it, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
