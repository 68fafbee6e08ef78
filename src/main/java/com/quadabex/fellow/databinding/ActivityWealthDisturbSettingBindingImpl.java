/*
 * Builds the concrete binding for the disturb-setting screen. It maps the inflated tree into six
 * slots: the root, the included title bar and four views with ids. It then passes those slots to
 * the parent constructor. Its dirty flags track only the title bar, and every state change goes
 * through the object's lock. Each pass clears the flags and runs titleBar's pending work, as the
 * binding holds no variables or expressions of its own.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityWealthDisturbSettingBindingImpl extends ActivityWealthDisturbSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the included title bar, and 2 to 5 the cells
        // and their titles.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is a child of the slot 0 view and its binding takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_binding"},
            new int[] {1},
            new int[] {R.layout.layout_title_binding});
        // The slot numbers here must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cellWealthLimit, 2);
        sViewsWithIds.put(R.id.tvWealthTitle, 3);
        sViewsWithIds.put(R.id.cellHostLimit, 4);
        sViewsWithIds.put(R.id.tvHostTitle, 5);
    }
    /**
     * Fully set until invalidateAll narrows it to 0x2; 0x1 marks a title bar change.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWealthDisturbSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWealthDisturbSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: cellHostLimit comes from slot 4,
        // cellWealthLimit from slot 2 and titleBar from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no public field; it is kept here only to clear the tag that mapBindings
        // read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        // Tagging the root with this binding lets a later bind on the view find this instance.
        setRootTag(root);
        // Schedules the first pass so the title bar gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, not ORs, since a full rebind covers any title bar bit.
                mDirtyFlags = 0x2L;
        }
        // The title bar's own flags are separate and need their own invalidation.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A leftover 0x1 counts as pending even if titleBar reports nothing.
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
        // No variable fields exist, so nothing is stored and every id is reported as set.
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
        switch (localFieldId) {
            case 0 :
                // Slot 0, titleBar, is the only observed field; other ids return false.
                return onChangeTitleBar((com.quadabex.fellow.databinding.LayoutTitleBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quadabex.fellow.databinding.LayoutTitleBindingBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means a whole-object change and sets 0x1; other field ids are left to
            // titleBar.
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
            // Clearing before the work lets a change made during the pass request another pass.
            this.mDirtyFlags = 0L;
        }
        // Forwarding to titleBar is the whole pass.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
