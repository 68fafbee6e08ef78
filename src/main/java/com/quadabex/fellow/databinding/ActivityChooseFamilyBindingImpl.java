/*
 * Concrete binding for the choose-family screen. It creates a nested title-bar binding and owns a
 * two-bit dirty state. Bit 0x2 means a full rebind, which applies a background to tvMemberCount.
 * Bit 0x1 is set when the nested title binding reports a change. executeBindings reads and clears
 * the bits under the lock, applies its own work, and then runs the title binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the title binding as well, so the two
 * stay in step.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityChooseFamilyBindingImpl extends ActivityChooseFamilyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The entry for slot 0 says the root contains layout_title_binding,
        // whose binding object is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_binding"},
            new int[] {3},
            new int[] {com.quadabex.fellow.R.layout.layout_title_binding});
        // tvMemberCount sits in slot 1 but has no entry here. mapBindings finds it by its tag,
        // which is also why its tag is cleared later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.family_layout, 4);
        sViewsWithIds.put(R.id.tv_member_role, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_family_name, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
    }
    /**
     * Root LinearLayout from slot 0. The base exposes no field for it.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityChooseFamilyBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChooseFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, id 0, for the nested title binding that
        // setContainedBinding registers.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar as local field 0, so its change notifications reach onFieldChange.
        setContainedBinding(this.titleBar);
        // Clears the tag that mapBindings used to locate this view.
        this.tvMemberCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, which makes executeBindings apply the tvMemberCount
                // background.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested title binding too, so both rebind together.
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
        // The screen still counts as pending when only the title bar has work left.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the nested binding so both follow one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the title binding, per the count passed to super.
                return onChangeTitleBar((com.quadabex.fellow.databinding.LayoutTitleBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quadabex.fellow.databinding.LayoutTitleBindingBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Marks the title bar as changed and returns true so a rebind is
                        // requested.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so any change arriving during this
            // call sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation applies the background. For example, after the constructor the
        // flags are 0x2, and 0x2 & 0x2 is nonzero, so the background is applied. A later title
        // change sets only 0x1, and 0x1 & 0x2 is 0, so the background is skipped and only titleBar
        // runs.
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes tvMemberCount, the mainColor resource color, the dp7 dimension in pixels, and
            // two nulls.
            com.quadabex.fellow.ext.BindingKt.background(this.tvMemberCount, getColorFromResource(this.tvMemberCount, R.color.mainColor), this.tvMemberCount.getResources().getDimension(R.dimen.dp7),  null,  null);
        }
        // Runs the nested title binding's pending work after this binding's own.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
