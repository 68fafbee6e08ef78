/*
 * Concrete binding for the dialog_live_room_pk_star_ranks layout. It has no variables and no expressions: the constructor
 * collects the views into 13 slots, and executeBindings only clears the dirty flags.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

/**
 * Each instance wraps one inflated dialog_live_room_pk_star_ranks tree with separate day and week
 * views and a tab view, all held in the base class.
 */
public class DialogLiveRoomPkStarRanksBindingImpl extends DialogLiveRoomPkStarRanksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids fill slots 1 to 12; the day and week views come in pairs, such as the
        // progress bars in 2 and 3 and the lists in 11 and 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_ques, 1);
        sViewsWithIds.put(R.id.progress_load_day, 2);
        sViewsWithIds.put(R.id.progress_load_week, 3);
        sViewsWithIds.put(R.id.txt_rank_empty_day, 4);
        sViewsWithIds.put(R.id.txt_rank_empty_week, 5);
        sViewsWithIds.put(R.id.view_bottom_day, 6);
        sViewsWithIds.put(R.id.view_bottom_week, 7);
        sViewsWithIds.put(R.id.view_day, 8);
        sViewsWithIds.put(R.id.view_week, 9);
        // view_rank_tab takes slot 10, between view_week at 9 and the two RecyclerViews at 11 and
        // 12.
        sViewsWithIds.put(R.id.view_rank_tab, 10);
        sViewsWithIds.put(R.id.recycler_view_rank_day, 11);
        sViewsWithIds.put(R.id.recycler_view_rank_week, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLiveRoomPkStarRanksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve ids; the number must be one more than the
        // highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogLiveRoomPkStarRanksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slots 11 and 12
        // come fourth and fifth, and slot 10 comes before slot 9, so each cast must stay paired
        // with the right parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root so it is not mistaken for a binding marker, then the
        // root receives this binding as its tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag covers the whole layout; setting it and then calling requestRebind
                // queues a single pass that only clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock that executeBindings also takes, so a pass running
            // on another thread cannot leave a stale non-zero value visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Without declared variables there is nothing to store, and true is returned whatever id
        // is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied out and reset to 0 under the lock; with no expressions, nothing
            // else follows.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
