/*
 * Concrete binding for the content-review rules dialog. A static map gives each of ten ids a slot
 * from 1 to 10 with the root at slot 0. mapBindings fills an 11-entry array from that map, and the
 * constructor casts each slot to the base's view types. A dirty-flag long, read and written under
 * the instance lock, is the binding's only state besides the views.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class DialogContentReviewRulesBindingImpl extends DialogContentReviewRulesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order comes from this list; for example ruleButton is 5 and ruleConfirmButton is
        // 10.
        sViewsWithIds.put(R.id.dialogContainer, 1);
        sViewsWithIds.put(R.id.viewAlert, 2);
        sViewsWithIds.put(R.id.ruleTitle, 3);
        sViewsWithIds.put(R.id.ruleDesc, 4);
        sViewsWithIds.put(R.id.ruleButton, 5);
        sViewsWithIds.put(R.id.viewDetail, 6);
        sViewsWithIds.put(R.id.ruleDetailTitle, 7);
        sViewsWithIds.put(R.id.ruleDetailScrollView, 8);
        sViewsWithIds.put(R.id.ruleDetailScrollContainer, 9);
        sViewsWithIds.put(R.id.ruleConfirmButton, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogContentReviewRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slot 0 plus slots 1 to 10 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogContentReviewRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: dialogContainer from slot 1, then ruleButton from 5
        // and ruleConfirmButton from 10. The three LinearLayoutCompat casts take slots 9, 2 and 6,
        // so mixing these up would compile and bind the wrong panels.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        // The root is itself a RelativeLayout, distinct from dialogContainer in slot 1.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so a first pass is scheduled after
        // construction.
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
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock; there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
