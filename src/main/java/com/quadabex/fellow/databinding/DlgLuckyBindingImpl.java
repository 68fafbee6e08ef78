/*
 * Concrete binding for dlg_lucky that finds the layout's views once, hands them to the parent
 * constructor, and keeps a dirty-flag word for the rebind cycle. During construction, mapBindings
 * walks the root's view tree and places each view whose id appears in sViewsWithIds at its mapped
 * index in an Object array. The private constructor then casts each slot to its field type. The
 * layout has no variables or expressions, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears mDirtyFlags.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class DlgLuckyBindingImpl extends DlgLuckyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * entries here run from 1 to 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTop, 1);
        sViewsWithIds.put(R.id.imgTitle, 2);
        sViewsWithIds.put(R.id.txtTips, 3);
        sViewsWithIds.put(R.id.btnCoins, 4);
        sViewsWithIds.put(R.id.btnRules, 5);
        sViewsWithIds.put(R.id.btnCompose, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
        sViewsWithIds.put(R.id.imgLight, 8);
        sViewsWithIds.put(R.id.txtNotice1, 9);
        sViewsWithIds.put(R.id.txtNotice2, 10);
        sViewsWithIds.put(R.id.topSpace, 11);
        sViewsWithIds.put(R.id.wheelContainer, 12);
        sViewsWithIds.put(R.id.viewItem1, 13);
        sViewsWithIds.put(R.id.viewItem2, 14);
        sViewsWithIds.put(R.id.viewItem3, 15);
        sViewsWithIds.put(R.id.viewItem4, 16);
        sViewsWithIds.put(R.id.btnTry, 17);
        sViewsWithIds.put(R.id.viewItem5, 18);
        sViewsWithIds.put(R.id.viewItem6, 19);
        sViewsWithIds.put(R.id.viewItem7, 20);
        sViewsWithIds.put(R.id.viewItem8, 21);
        sViewsWithIds.put(R.id.viewPopup, 22);
        sViewsWithIds.put(R.id.txtPop, 23);
        sViewsWithIds.put(R.id.imgInput, 24);
        sViewsWithIds.put(R.id.txtLeftName, 25);
        sViewsWithIds.put(R.id.txtLeftTip, 26);
        sViewsWithIds.put(R.id.txtRightName, 27);
        sViewsWithIds.put(R.id.txtRightTip, 28);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DlgLuckyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root at index 0 plus the 28 mapped views at indices 1 to 28.
        // sIncludes is null because the layout pulls in no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DlgLuckyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot that sViewsWithIds gave its id, in the parent's parameter
        // order: btnClose comes from bindings[7] because R.id.btnClose maps to 7, and btnTry from
        // bindings[17]. Changing an index in the map without changing it here hands the wrong view
        // to a field or fails the cast. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (com.quadabex.fellow.ui.live.lucky.LuckyWheelItemView) bindings[13]
            , (com.quadabex.fellow.ui.live.lucky.LuckyWheelItemView) bindings[14]
            , (com.quadabex.fellow.ui.live.lucky.LuckyWheelItemView) bindings[15]
            , (com.quadabex.fellow.ui.live.lucky.LuckyWheelItemView) bindings[16]
            , (com.quadabex.fellow.ui.live.lucky.LuckyWheelItemView) bindings[18]
            , (com.quadabex.fellow.ui.live.lucky.LuckyWheelItemView) bindings[19]
            , (com.quadabex.fellow.ui.live.lucky.LuckyWheelItemView) bindings[20]
            , (com.quadabex.fellow.ui.live.lucky.LuckyWheelItemView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Index 0 is the layout's root, a FrameLayout, which has no entry in the map and is taken
        // from the root itself.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then stores this binding on the
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind and replaces the all-ones start value of mDirtyFlags with the
        // single bit 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from interleaving when they
        // are called from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is not stored and true is returned for
        // every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change here never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, executing only clears the dirty bits, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
