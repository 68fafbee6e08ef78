/*
 * A concrete binding for layout_stream_create_packet: it finds every listed view once through
 * mapBindings, hands them to the parent constructor, and keeps one dirty flag. The layout declares
 * no variables or expressions. executeBindings therefore only clears the flag, setVariable stores
 * nothing, and no view is ever updated. Construction ends with invalidateAll, which marks the
 * binding dirty and requests a rebind. The flag is read and written only inside
 * synchronized(this).
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.live.views.GiftsPickerView;

public class LayoutStreamCreatePacketBindingImpl extends LayoutStreamCreatePacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // R.id.btnCreate maps to 22, so bindings[22] becomes btnCreate. Slot 0 is left for the
        // root, which is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTasks, 1);
        sViewsWithIds.put(R.id.layoutMessage, 2);
        sViewsWithIds.put(R.id.editMessage, 3);
        sViewsWithIds.put(R.id.switchFamily, 4);
        sViewsWithIds.put(R.id.layoutGift, 5);
        sViewsWithIds.put(R.id.layoutGiftRemain, 6);
        sViewsWithIds.put(R.id.imgSelectGift, 7);
        sViewsWithIds.put(R.id.tvSelectGift, 8);
        sViewsWithIds.put(R.id.imgArrow, 9);
        sViewsWithIds.put(R.id.viewGiftPicker, 10);
        sViewsWithIds.put(R.id.layoutCoin, 11);
        sViewsWithIds.put(R.id.imgLuck, 12);
        sViewsWithIds.put(R.id.tvCoinTitle, 13);
        sViewsWithIds.put(R.id.editCoin, 14);
        sViewsWithIds.put(R.id.txtCoinUnit, 15);
        sViewsWithIds.put(R.id.layoutCount, 16);
        sViewsWithIds.put(R.id.editCount, 17);
        sViewsWithIds.put(R.id.tvCoinType, 18);
        sViewsWithIds.put(R.id.tvGiftBalanceTip, 19);
        sViewsWithIds.put(R.id.tvTotal, 20);
        sViewsWithIds.put(R.id.txtCoinUnit2, 21);
        sViewsWithIds.put(R.id.btnCreate, 22);
        sViewsWithIds.put(R.id.tvTip, 23);
    }

    public LayoutStreamCreatePacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, slots 0 through 23, one more than the highest index in the
        // table; a new table entry beyond 23 needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutStreamCreatePacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match the table entry for the view in that parameter position. A
        // wrong index passes the wrong view or fails the cast with ClassCastException. 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (ScrollView) bindings[0]
            , (SwitchCompat) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (GiftsPickerView) bindings[10]
            );
        // Clears the tag the library reads on the root while mapping, so the view's tag is free
        // for app code afterward.
        this.scrollView.setTag(null);
        // Tags the root with this binding so it can later be found from the root view.
        setRootTag(root);
        // Marks the binding dirty so the requested rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses, since there are no variables needing
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, which makes hasPendingBindings return false
            // afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
