/*
 * Locates the shout card layout's views in one pass and keeps two included bindings, the title bar
 * and the shout card item, rebinding together with this one. mapBindings fills an eleven-slot
 * array from the static include and id tables, and the private constructor passes those slots to
 * the parent. No expressions are bound here. The three dirty bits only record a change in either
 * child or a full invalidation, and executeBindings clears them and rebinds both children, title
 * bar first.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityWealthShoutCardBindingImpl extends ActivityWealthShoutCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root 0, an inner LinearLayout 1, the title bar 2, the shout card item 3,
        // and the views with ids 4 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title bar is included directly under the root, slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_binding"},
            new int[] {2},
            new int[] {com.quadabex.fellow.R.layout.layout_title_binding});
        // The shout card item is included under slot 1, the inner LinearLayout, not under the
        // root.
        sIncludes.setIncludes(1, 
            new String[] {"item_shout_card_barrage"},
            new int[] {3},
            new int[] {com.quadabex.fellow.R.layout.item_shout_card_barrage});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDesc, 4);
        sViewsWithIds.put(R.id.imgCard, 5);
        sViewsWithIds.put(R.id.txtCount, 6);
        sViewsWithIds.put(R.id.editContent, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
        sViewsWithIds.put(R.id.txtReview, 9);
        sViewsWithIds.put(R.id.btnSend, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWealthShoutCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWealthShoutCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is the shout card item and 1 is the title bar, which
        // matches the switch in onFieldChange. The cast indices must match the static tables; for
        // example, btnSend is slot 10.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.quadabex.fellow.databinding.ItemShoutCardBarrageBinding) bindings[3]
            , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both LinearLayouts lose the tags that were needed only to find them during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering both children routes their changes into onFieldChange.
        setContainedBinding(this.itemShoutCard);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Schedules the first full bind of this binding and both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the all-invalidated bit; the children are invalidated
                // separately below so that the whole tree rebinds.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        itemShoutCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having pending work makes this binding pending as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (itemShoutCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both children observe under the same owner as this binding.
        itemShoutCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemShoutCard((com.quadabex.fellow.databinding.ItemShoutCardBarrageBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.quadabex.fellow.databinding.LayoutTitleBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShoutCard(com.quadabex.fellow.databinding.ItemShoutCardBarrageBinding ItemShoutCard, int fieldId) {
        // Only field id 0 marks the item dirty; other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quadabex.fellow.databinding.LayoutTitleBindingBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags of 0x1 after an item change become 0x3 once the title bar
                    // also changes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children are bound, so a change arriving during binding leaves a
            // new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(itemShoutCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemShoutCard
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): all bindings invalidated
    flag mapping end*/
}
