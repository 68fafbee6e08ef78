/*
 * Concrete binding for the main gift wall dialog. It finds all 22 views in one walk of the tree
 * and passes them to the parent by slot index. It tags the root with itself and schedules a
 * binding pass. That pass only resets the dirty flag, because no variables or observed fields feed
 * any view.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class DialogLiveGiftWallBindingImpl extends DialogLiveGiftWallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 through 21. The root, viewBg, implicitly takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.btnQes, 4);
        sViewsWithIds.put(R.id.viewCard, 5);
        sViewsWithIds.put(R.id.btnRank, 6);
        sViewsWithIds.put(R.id.txtGiftWallRank, 7);
        sViewsWithIds.put(R.id.txtUserNickname, 8);
        sViewsWithIds.put(R.id.cardLine, 9);
        sViewsWithIds.put(R.id.viewCustom, 10);
        sViewsWithIds.put(R.id.txtCustomInfo, 11);
        sViewsWithIds.put(R.id.viewGiftIcons, 12);
        sViewsWithIds.put(R.id.iconInto, 13);
        sViewsWithIds.put(R.id.imgUserAvatar, 14);
        sViewsWithIds.put(R.id.viewActiveCount, 15);
        sViewsWithIds.put(R.id.viewActiveLine, 16);
        sViewsWithIds.put(R.id.txtActiveCount, 17);
        sViewsWithIds.put(R.id.viewActive, 18);
        sViewsWithIds.put(R.id.viewActiveGifts, 19);
        sViewsWithIds.put(R.id.viewInactive, 20);
        sViewsWithIds.put(R.id.viewInactiveGifts, 21);
    }

    public DialogLiveGiftWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots: the root plus 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogLiveGiftWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its field expects. For example, imgUserAvatar is
        // bindings[14] and is cast to RoundedImageView, while cardLine is bindings[9] and stays a
        // plain View. If the layout declared a different view type for a slot, the cast would
        // throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clears the tag the root carried for mapBindings. Then setRootTag stores this binding on
        // the root view, and invalidateAll sets the dirty flag so the first pass gets scheduled.
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 while holding the lock and then asks for a rebind. requestRebind runs
     * outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use.
     */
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

    /**
     * There are no expressions to apply, so a pass only resets the flag. After this,
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
