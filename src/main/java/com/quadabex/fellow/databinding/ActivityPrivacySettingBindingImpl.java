/*
 * Concrete binding for the privacy settings layout, which holds six switches plus an embedded
 * title bar binding. mapBindings fills eight slots: the root, the included title binding and the
 * switches. The constructor registers the title bar as a child, and invalidation, pending checks,
 * lifecycle owner and execution then always reach the child after this binding's own flags. Bit
 * 0x1 records a change reported by the title bar and bit 0x2 a full invalidation.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight matches the slot count passed to mapBindings. The include entry puts the
        // layout_title_binding found under the root in slot 1, as a binding object instead of a
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_binding"},
            new int[] {1},
            new int[] {com.quadabex.fellow.R.layout.layout_title_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // Switch slots run from 2 to 7 because slot 0 is the root and slot 1 the title bar.
        sViewsWithIds.put(R.id.switchDistance, 2);
        sViewsWithIds.put(R.id.switchTime, 3);
        sViewsWithIds.put(R.id.switchWealth, 4);
        sViewsWithIds.put(R.id.switchTraceless, 5);
        sViewsWithIds.put(R.id.switchHideFans, 6);
        sViewsWithIds.put(R.id.switchHideVisitCount, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are not read in sequence. For
        // example, switchHideFans is the second argument but comes from slot 6, as sViewsWithIds
        // maps it. The 1 reserves one observable field, for the title bar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of titleBar, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the full-invalidation bit, and drops any title bar change bit,
                // since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Without this call the included title views would not be invalidated with the rest.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the title bar still has work pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner, so both observe with one lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the only field registered, the title bar; every other id
                // returns false.
                return onChangeTitleBar((com.quadabex.fellow.databinding.LayoutTitleBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quadabex.fellow.databinding.LayoutTitleBindingBinding TitleBar, int fieldId) {
        // A change notification with field id 0 sets bit 0x1 and returns true. Other ids leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this binding runs the title bar's pending bindings in the
        // same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
