/*
 * Concrete binding for activity_my_family_info: it locates every view once, hands them to the base
 * class, and gives six views colored backgrounds when bindings run. Construction maps the view
 * tree into a 27-slot array, clears the lookup tags, and calls invalidateAll, which sets a single
 * dirty bit and schedules a rebind. executeBindings then takes that bit under the lock and applies
 * the backgrounds. No variables or observed fields exist, so only another invalidateAll sets the
 * bit again.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public class ActivityMyFamilyInfoBindingImpl extends ActivityMyFamilyInfoBinding {

    /**
     * This layout has no includes, so the id map below is the only lookup table besides tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slots 7 to 26 are found by id,
        // while the root and the views with binding expressions (slots 0 to 6) are found by their
        // layout tags, which is why they are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_level, 12);
        sViewsWithIds.put(R.id.tv_id, 13);
        sViewsWithIds.put(R.id.tv_info, 14);
        sViewsWithIds.put(R.id.iv_cover, 15);
        sViewsWithIds.put(R.id.tv_next_diff, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.tv_current_level, 18);
        sViewsWithIds.put(R.id.tv_next_level, 19);
        sViewsWithIds.put(R.id.tv_total_rank, 20);
        sViewsWithIds.put(R.id.tv_month_rank, 21);
        sViewsWithIds.put(R.id.tv_pre_month_rank, 22);
        sViewsWithIds.put(R.id.memberLayout, 23);
        sViewsWithIds.put(R.id.tv_member_count, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
        sViewsWithIds.put(R.id.badgeNewApply, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 27 is one more than the highest slot, 26 for badgeNewApply, so the array spans root slot 0
     * through 26.
     */
    public ActivityMyFamilyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMyFamilyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed. The casts must match the base
        // constructor's order: for example, slot 26 becomes badgeNewApply and slot 1 becomes
        // tvPrivilege.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.quadabex.fellow.widget.FocusableTextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            );
        // The seven tag-located slots, 0 to 6, have their lookup tags cleared once they are found,
        // leaving setTag free for app code.
        this.btnInReview.setTag(null);
        this.btnInvite.setTag(null);
        this.btnNewApply.setTag(null);
        // The root ConstraintLayout is kept only so its tag can be cleared; no public field
        // exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankLayout.setTag(null);
        this.tvNotice.setTag(null);
        this.tvPrivilege.setTag(null);
        // Tagging root with this binding lets a later lookup on the same view return this instance
        // instead of building a new one.
        setRootTag(root);
        // This comes last because it schedules the first executeBindings, which needs every field
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones starting value with bit 0x1, the only bit executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, so this is true from construction until the first bind runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id and value is ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means an invalidateAll that arrives during the work
        // below sets a fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Colors are resolved against each view's own context, and getDimension returns the dp
            // resource already converted to pixels as a float. btnInReview, btnInvite and
            // tvPrivilege pass two colors before the dimension, while the other three pass one
            // color, the dimension, and two nulls.
            com.quadabex.fellow.ext.BindingKt.background(btnInReview, getColorFromResource(btnInReview, R.color.buttonLight), getColorFromResource(btnInReview, R.color.button), (btnInReview.getResources().getDimension(R.dimen.dp25)), null);
            com.quadabex.fellow.ext.BindingKt.background(btnInvite, getColorFromResource(btnInvite, R.color.buttonLight), getColorFromResource(btnInvite, R.color.button), (btnInvite.getResources().getDimension(R.dimen.dp25)), null);
            com.quadabex.fellow.ext.BindingKt.background(btnNewApply, (getColorFromResource(btnNewApply, R.color.lightBg)), (btnNewApply.getResources().getDimension(R.dimen.dp25)), null, null);
            com.quadabex.fellow.ext.BindingKt.background(rankLayout, (getColorFromResource(rankLayout, R.color.lightBg)), (rankLayout.getResources().getDimension(R.dimen.dp10)), null, null);
            com.quadabex.fellow.ext.BindingKt.background(tvNotice, (getColorFromResource(tvNotice, R.color.lightBg)), (tvNotice.getResources().getDimension(R.dimen.dp6)), null, null);
            com.quadabex.fellow.ext.BindingKt.background(tvPrivilege, getColorFromResource(tvPrivilege, R.color.buttonLight), getColorFromResource(tvPrivilege, R.color.button), (tvPrivilege.getResources().getDimension(R.dimen.dp25)), null);
        }
    }
}
