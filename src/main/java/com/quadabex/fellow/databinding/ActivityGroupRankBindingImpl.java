/*
 * Concrete binding for activity_group_rank: it finds the layout's views once through mapBindings,
 * hands them to the abstract parent, and forwards invalidation, lifecycle and rebind work to the
 * included title bar. The static tables tell mapBindings which slot of its result array each view
 * lands in. mDirtyFlags is the shared state, guarded by synchronized(this): invalidateAll and
 * onChangeTitleBar set bits, and executeBindings clears them and then runs the title bar's pending
 * work.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityGroupRankBindingImpl extends ActivityGroupRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total: the root LinearLayout takes slot 0, and the include is registered
        // on that root view so the title bar binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_binding"},
            new int[] {1},
            new int[] {R.layout.layout_title_binding});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id fill the remaining slots, 2 and 3, which the private constructor
        // reads back for tabLayout and viewPager.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must cover the highest index used in the tables (3); an index beyond it
        // would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGroupRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for titleBar, which onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read from the root; the binding is attached to the
        // root separately by setRootTag.
        this.mboundView0.setTag(null);
        // Marks titleBar as contained in this binding, so its rebinds are driven through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the dirty flags so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the general invalidation bit; bit 0x1 is left for title bar changes
                // set in onChangeTitleBar.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own flags are set before the shared rebind
        // request.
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
        // Pending work in the child counts here too, because executeBindings is what runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside the included layout use the same lifecycle owner.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // A fieldId of 0 stands for a change to all properties; it sets bit 0x1, and
                    // returning true asks the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // the pass sets bits again and schedules another pass.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own; the pass only flushes the title bar's pending
        // updates.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
