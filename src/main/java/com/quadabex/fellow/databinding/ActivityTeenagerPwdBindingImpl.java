/*
 * Maps the teenager password screen's views into the superclass fields and runs its included title
 * bar's bindings. mapBindings fills six slots from the static tables. The constructor casts those
 * slots, makes this binding the title bar's container and queues a first pass through
 * invalidateAll. Dirty bits in mDirtyFlags, guarded by synchronized(this), decide whether a pass
 * is pending.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTeenagerPwdBindingImpl extends ActivityTeenagerPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, title bar 1, then tv_set_pwd 2, tv_tip 3, etVerificationCode 4 and
        // tv_forget_pwd 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_binding"},
            new int[] {1},
            new int[] {com.quadabex.fellow.R.layout.layout_title_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.fellow.R.id.tv_set_pwd, 2);
        sViewsWithIds.put(com.quadabex.fellow.R.id.tv_tip, 3);
        sViewsWithIds.put(com.quadabex.fellow.R.id.etVerificationCode, 4);
        sViewsWithIds.put(com.quadabex.fellow.R.id.tv_forget_pwd, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeenagerPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTeenagerPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters; for example, slot 4 becomes
        // etVerificationCode, the first view argument. The 1 is the single observed field.
        super(bindingComponent, root, 1
            , (com.quadabex.fellow.widget.VerificationCodeEditText) bindings[4]
            , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After this, rebind requests from the title bar go through this binding and it shares
        // this binding's lifecycle owner.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Must come after titleBar is assigned and registered, because invalidateAll calls into
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) asks for a full refresh and overwrites the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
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
        // Also reports pending work when only the title bar is dirty.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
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
                return onChangeTitleBar((com.quadabex.fellow.databinding.LayoutTitleBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quadabex.fellow.databinding.LayoutTitleBindingBinding TitleBar, int fieldId) {
        // 0 means all fields changed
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
            // Reset before the child runs, so anything marked during the pass schedules another
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every variableId is reported as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
