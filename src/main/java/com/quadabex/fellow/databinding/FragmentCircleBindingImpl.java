/*
 * Binds the circle screen layout. One pass over the inflated tree collects fourteen id-bearing
 * views plus the root RelativeLayout into an array, and the constructor hands them to
 * FragmentCircleBinding in that class's parameter order. No variables or observed fields exist, so
 * the only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears under the instance lock. The constructor ends by marking the binding
 * dirty and requesting a rebind, and that first pass only resets the flags.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public class FragmentCircleBindingImpl extends FragmentCircleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.viewNotice, 3);
        sViewsWithIds.put(R.id.circleUnread, 4);
        sViewsWithIds.put(R.id.viewMyCircle, 5);
        sViewsWithIds.put(R.id.btnMyCreate, 6);
        sViewsWithIds.put(R.id.recyclerMyCircles, 7);
        sViewsWithIds.put(R.id.btnHot, 8);
        sViewsWithIds.put(R.id.btnDay, 9);
        sViewsWithIds.put(R.id.btnTotal, 10);
        sViewsWithIds.put(R.id.btnNew, 11);
        sViewsWithIds.put(R.id.circle_container, 12);
        sViewsWithIds.put(R.id.tvEmpty, 13);
        sViewsWithIds.put(R.id.btnAddCircle, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public FragmentCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 is slot 0 plus the highest index, 14. A new id needs a larger count
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. R.id.btnAddCircle sits at
        // 14, so bindings[14] becomes the second argument, cast to ImageView. The 0 declares no
        // observable fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.quadabex.fellow.ui.circle.VerticalLockRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after collection, then records this binding on the root view so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
            mDirtyFlags = 0;
        }
    }
}
