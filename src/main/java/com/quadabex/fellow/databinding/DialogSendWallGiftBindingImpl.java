/*
 * Fills the 25 view fields of DialogSendWallGiftBinding from an inflated layout whose views carry
 * no binding expressions. mapBindings scans the view tree once into a 26-slot array, placing each
 * view with an id via sViewsWithIds and putting the root LinearLayout in slot 0. The private
 * constructor then hands those slots to the superclass in its parameter order. After that only
 * mDirtyFlags changes: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings, having no expressions to evaluate, just clears the flags under the same lock.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public class DialogSendWallGiftBindingImpl extends DialogSendWallGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 25 follow the order of entries in this map, not the superclass parameter
     * order. That is why the constructor reads the slots out of sequence.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.viewGiftBig, 2);
        sViewsWithIds.put(R.id.imgGift, 3);
        sViewsWithIds.put(R.id.viewOverlay, 4);
        sViewsWithIds.put(R.id.topIcons, 5);
        sViewsWithIds.put(R.id.iconBottom, 6);
        sViewsWithIds.put(R.id.tvGift, 7);
        sViewsWithIds.put(R.id.tvGold, 8);
        sViewsWithIds.put(R.id.viewGiftActive, 9);
        sViewsWithIds.put(R.id.imgGiftActive, 10);
        sViewsWithIds.put(R.id.viewOverlayActive, 11);
        sViewsWithIds.put(R.id.topIconsActive, 12);
        sViewsWithIds.put(R.id.iconBottomActive, 13);
        sViewsWithIds.put(R.id.tvGiftActive, 14);
        sViewsWithIds.put(R.id.tvGoldActive, 15);
        sViewsWithIds.put(R.id.imgNaming, 16);
        sViewsWithIds.put(R.id.tvNaming, 17);
        sViewsWithIds.put(R.id.viewAnchor, 18);
        sViewsWithIds.put(R.id.viewSend, 19);
        sViewsWithIds.put(R.id.viewSendNamed, 20);
        sViewsWithIds.put(R.id.btnSend, 21);
        sViewsWithIds.put(R.id.btnRandomActive, 22);
        sViewsWithIds.put(R.id.imgRandomActiveGift, 23);
        sViewsWithIds.put(R.id.viewActive, 24);
        sViewsWithIds.put(R.id.txtNamingCount, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSendWallGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the 25 mapped ids, and every slot index in the map must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogSendWallGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads the slots in the superclass's parameter order. For example, btnBack comes from
        // slot 1, btnRandomActive from slot 22 and btnSend from slot 21.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones. This call narrows it to 1
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so scheduling the rebind does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: the value is 1 after invalidateAll and 0 once
            // executeBindings has run.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
