/*
 * Locates the item_room_star_pk_ing views through a table of fixed slot numbers and passes
 * thirty-one of them to the parent constructor. It keeps the root aside to clear its tag and
 * register the binding on it. The layout binds no variables or observables, so the rebind cycle
 * only moves one dirty flag: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it, touching no view.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ItemRoomStarPkIngBindingImpl extends ItemRoomStarPkIngBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is an index into the array that mapBindings fills: R.id.imgEgg maps to 31, so
        // bindings[31] is cast and passed as imgEgg. Index 0 is not assigned here because it is
        // reserved for the root.
        sViewsWithIds.put(R.id.imgPKLight, 1);
        sViewsWithIds.put(R.id.txtMyScore, 2);
        sViewsWithIds.put(R.id.viewOther, 3);
        sViewsWithIds.put(R.id.txtOtherName, 4);
        sViewsWithIds.put(R.id.txtOtherScore, 5);
        sViewsWithIds.put(R.id.viewTaskPreHint, 6);
        sViewsWithIds.put(R.id.txtTaskPreCountdown, 7);
        sViewsWithIds.put(R.id.txtPreTaskInfo, 8);
        sViewsWithIds.put(R.id.viewKillLeading, 9);
        sViewsWithIds.put(R.id.viewKillLeadingProgress, 10);
        sViewsWithIds.put(R.id.txtKillLeadingTitle, 11);
        sViewsWithIds.put(R.id.txtKillLeadingHint, 12);
        sViewsWithIds.put(R.id.viewKillInactive, 13);
        sViewsWithIds.put(R.id.txtKillInactive, 14);
        sViewsWithIds.put(R.id.viewGiftTaskDetail, 15);
        sViewsWithIds.put(R.id.viewGiftTaskProgress, 16);
        sViewsWithIds.put(R.id.txtGiftTaskProgress, 17);
        sViewsWithIds.put(R.id.imgGiftTaskIcon, 18);
        sViewsWithIds.put(R.id.viewPKStatus, 19);
        sViewsWithIds.put(R.id.viewVSProgress, 20);
        sViewsWithIds.put(R.id.viewPKCircleCountdown, 21);
        sViewsWithIds.put(R.id.txtPKCountdown, 22);
        sViewsWithIds.put(R.id.viewEggTaskDetail, 23);
        sViewsWithIds.put(R.id.viewEggTaskProgress, 24);
        sViewsWithIds.put(R.id.eggProgressMine, 25);
        sViewsWithIds.put(R.id.txtEggMyProgress, 26);
        sViewsWithIds.put(R.id.viewEggProgressOther, 27);
        sViewsWithIds.put(R.id.eggProgressOther, 28);
        sViewsWithIds.put(R.id.txtEggOtherProgress, 29);
        sViewsWithIds.put(R.id.txtEggOtherNickname, 30);
        sViewsWithIds.put(R.id.imgEgg, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemRoomStarPkIngBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 sizes that array: the root at index 0 plus the thirty-one ids mapped above. Any new
        // id therefore needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ItemRoomStarPkIngBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: bindings[25] comes first
        // because eggProgressMine is the first parameter. A wrong cast throws ClassCastException
        // when the binding is created.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[25]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.quadabex.fellow.widget.CircleProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (com.quadabex.fellow.ui.live.pk.views.RoomPKStarVSProgressView) bindings[20]
            );
        // The root has no public field, so this private one gives access to it for clearing the
        // plain tag that mapBindings used to recognise it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding under a separate keyed tag on the root, so
        // DataBindingUtil.getBinding can retrieve it later.
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or observable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because this binding keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the lock that guards every read and write of mDirtyFlags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
