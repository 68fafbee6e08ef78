/*
 * Binds the QR card layout, which contains two included layouts with their own bindings, and
 * drives those children alongside itself. mapBindings fills a 13-slot array where slots 1 and 2
 * hold the child bindings and slots 3 to 12 hold views. The constructor marks both children as
 * contained and invalidates everything. Three dirty bits, guarded by the instance lock, track a
 * change to shareLayout, a change to titleBar, and the binding's own full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all cover both children
 * as well as this binding.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.BR;
import com.quadabex.fellow.R;

public class ActivityServiceQrCodeBindingImpl extends ActivityServiceQrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 13 matches the bindings array size. setIncludes on slot 0 says the root
        // contains layout_title_binding, stored in slot 1, and layout_share, stored in slot 2, so
        // mapBindings puts their bindings rather than plain views in those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_binding", "layout_share"},
            new int[] {1, 2},
            new int[] {R.layout.layout_title_binding,
                R.layout.layout_share});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ordinary views with ids take slots 3 to 12, after the two include slots.
        sViewsWithIds.put(R.id.savePic, 3);
        sViewsWithIds.put(R.id.service_card, 4);
        sViewsWithIds.put(R.id.iv_picture, 5);
        sViewsWithIds.put(R.id.tv_service_name, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.vUserID, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_service_desc, 11);
        sViewsWithIds.put(R.id.iv_qr_code, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityServiceQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityServiceQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching ids 0 for shareLayout and 1 for titleBar in
        // onFieldChange. Slots 1 and 2 are cast to binding types, not views.
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.quadabex.fellow.widget.CoverImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.quadabex.fellow.databinding.LayoutShareBinding) bindings[2]
            , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.quadabex.fellow.widget.UserIDView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks both children as contained in this binding, so their rebinds are driven through
        // this one.
        setContainedBinding(this.shareLayout);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, this binding's own flag. The children's state is refreshed by
                // invalidating them directly on the next lines instead of through bits 0x1 and
                // 0x2.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        shareLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so a caller sees changes in the included
        // layouts as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (shareLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is forwarded so both children observe with this binding's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
        shareLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is shareLayout and 1 is titleBar. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShareLayout((com.quadabex.fellow.databinding.LayoutShareBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.quadabex.fellow.databinding.LayoutTitleBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareLayout(com.quadabex.fellow.databinding.LayoutShareBinding ShareLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole child changed, sets bit 0x1. For example, flags 0x4
            // become 0x5. Any other field id returns false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quadabex.fellow.databinding.LayoutTitleBindingBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // The titleBar counterpart sets bit 0x2, so flags 0x1 become 0x3.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared at once, whichever were set, before the children run.
            mDirtyFlags = 0;
        }
        // Runs titleBar's pending bindings before shareLayout's. Each executes only if it has
        // work.
        executeBindingsOn(titleBar);
        executeBindingsOn(shareLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareLayout
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
