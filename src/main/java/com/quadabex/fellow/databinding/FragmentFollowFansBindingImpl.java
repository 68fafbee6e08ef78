/*
 * Creates the follow/fans binding from an inflated fragment_follow_fans tree. mapBindings walks
 * the tree once and fills a nineteen-slot array, using sViewsWithIds to place each view that has
 * an id. The private constructor then casts the slots into the superclass fields, clears the root
 * FrameLayout's tag and records the binding on the root. The layout binds no variables, so
 * invalidateAll only sets one dirty bit and schedules a pass, and executeBindings does nothing but
 * clear the flags.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class FragmentFollowFansBindingImpl extends FragmentFollowFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the mapped ids run from 1 to 18. The id tv_empty fills
        // slot 18 and ends up in the tvEmpty field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewHostTop, 1);
        sViewsWithIds.put(R.id.txtTopHostRank, 2);
        sViewsWithIds.put(R.id.imgTopHostAvatar, 3);
        sViewsWithIds.put(R.id.txtTopHostName, 4);
        sViewsWithIds.put(R.id.txtTopHostLevel, 5);
        sViewsWithIds.put(R.id.txtTopHostBio, 6);
        sViewsWithIds.put(R.id.viewTopLevel, 7);
        sViewsWithIds.put(R.id.viewTopLevelProgress, 8);
        sViewsWithIds.put(R.id.txtTopLevelValue, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.viewHostBottom, 12);
        sViewsWithIds.put(R.id.txtHostRank, 13);
        sViewsWithIds.put(R.id.imgHostAvatar, 14);
        sViewsWithIds.put(R.id.txtHostName, 15);
        sViewsWithIds.put(R.id.txtHostInfo, 16);
        sViewsWithIds.put(R.id.txtHostFav, 17);
        sViewsWithIds.put(R.id.tv_empty, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFollowFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root FrameLayout plus eighteen mapped ids. The count must exceed the
        // largest slot number, 18, or mapping would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFollowFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example,
        // imgHostAvatar is slot 14 yet comes first, and viewTopLevelProgress, slot 8, comes last.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need
                // separate tracking.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
