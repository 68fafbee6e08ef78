/*
 * Builds the concrete withdraw-screen binding. mapBindings walks the tree once into a 14-slot
 * array, and the constructor casts those slots into the parent's fields. Two unnamed root-level
 * LinearLayouts are kept privately only so their marker tags can be cleared. The shared
 * mDirtyFlags, guarded by the object's lock, tracks only the included title bar. Each pass clears
 * it and forwards the work to titleBar, since the binding holds no variables or expressions of its
 * own.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityWalletWithdrawBindingImpl extends ActivityWalletWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 and 1 are the LinearLayouts without ids, 5 is the included title bar, and 2
        // to 4 and 6 to 13 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits under the view in slot 0 but takes slot 5, not slot 1; slot 1 belongs
        // to the second unnamed LinearLayout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_binding"},
            new int[] {5},
            new int[] {R.layout.layout_title_binding});
        // Each id maps to the slot that the private constructor casts; both lists must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip1, 2);
        sViewsWithIds.put(R.id.vip2, 3);
        sViewsWithIds.put(R.id.vip3, 4);
        sViewsWithIds.put(R.id.txtCurrentIncome, 6);
        sViewsWithIds.put(R.id.viewCoins, 7);
        sViewsWithIds.put(R.id.editCount, 8);
        sViewsWithIds.put(R.id.btnWithdrawAll, 9);
        sViewsWithIds.put(R.id.txtAvailable, 10);
        sViewsWithIds.put(R.id.viewVIP, 11);
        sViewsWithIds.put(R.id.btnSubmit, 12);
        sViewsWithIds.put(R.id.txtPrivacy, 13);
    }
    /**
     * All bits are set before the constructor body, which then calls invalidateAll and leaves 0x2;
     * 0x1 later marks a title bar change.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityWalletWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWalletWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0 for titleBar. Note that titleBar is read from array slot
        // 5, and vip1 to vip3 from slots 2 to 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[5]
            , (com.quadabex.fellow.widget.htmltextview.HtmlTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.quadabex.fellow.widget.htmltextview.HtmlTextViewV2) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Slots 0 and 1 have no public field and are kept here only to clear the tags that
        // mapBindings read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        // Tagging the root with this binding lets a later bind on the same view return this
        // instance.
        setRootTag(root);
        // Requests the first pass so the title bar is bound without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any title bar bit, since a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // titleBar keeps separate flags, so it is invalidated here as well.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, even when titleBar itself has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the binding has no variable fields; every id is reported as
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed slot 0, titleBar, exists; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.quadabex.fellow.databinding.LayoutTitleBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quadabex.fellow.databinding.LayoutTitleBindingBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole object changed and sets 0x1; single-property changes fall
            // through to false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first so a change during the pass raises a bit again instead of being lost.
            this.mDirtyFlags = 0L;
        }
        // The only work in a pass is the title bar's.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
