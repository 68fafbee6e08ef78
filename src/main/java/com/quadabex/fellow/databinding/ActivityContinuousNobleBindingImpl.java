/*
 * Builds the concrete ActivityContinuousNobleBinding. A static table assigns every view id a slot
 * number, and the public constructor has ViewDataBinding walk the view tree into a twelve-slot
 * array. The private constructor then casts each slot into the parent's fields. The layout has no
 * variables or expressions, so the rebind cycle tracks a single dirty flag: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityContinuousNobleBindingImpl extends ActivityContinuousNobleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at 1. The slot count 12 passed to
        // mapBindings is one more than the highest index here, so adding a view needs both a new
        // entry and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgRipple, 1);
        sViewsWithIds.put(R.id.imgNoble, 2);
        sViewsWithIds.put(R.id.tvProgressTip, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.layoutScales, 5);
        sViewsWithIds.put(R.id.tipView, 6);
        sViewsWithIds.put(R.id.layoutRules, 7);
        sViewsWithIds.put(R.id.layoutHeader, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.btnKing, 10);
        sViewsWithIds.put(R.id.btnMonarch, 11);
    }

    public ActivityContinuousNobleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array in which index i holds the view registered under
        // slot i, or null if that id is missing from the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityContinuousNobleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.quadabex.fellow.ui.noble.NobleProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.quadabex.fellow.ui.noble.Noble3MTipView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag that data binding put on the root. setRootTag then records this
        // binding on the root view, so a later bind on the same view finds it instead of building
        // another one.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. This runs after field
        // initialisation, so it overwrites the all-ones starting value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no expressions to evaluate, so a pass only resets the flags under the same
        // lock that invalidateAll uses, and hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
