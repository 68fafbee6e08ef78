/*
 * A concrete binding for view_create_packet_coin: it finds each listed view once through
 * mapBindings, passes them to the parent constructor, and keeps the ScrollView root privately
 * because the parent has no field for it. The layout has no variables or expressions, so
 * executeBindings only clears the dirty flag and setVariable keeps nothing. The constructor ends
 * with invalidateAll, which marks the binding dirty and requests a rebind. The flag is touched
 * only inside synchronized(this).
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.live.views.GiftsPickerView;

public class ViewCreatePacketCoinBindingImpl extends ViewCreatePacketCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the mapped array, with slot 0 reserved for the root.
        // For example, R.id.editMessage maps to 20, so bindings[20] becomes editMessage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createContainer, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.imgAvatar, 3);
        sViewsWithIds.put(R.id.layoutCoin, 4);
        sViewsWithIds.put(R.id.tvCoinTitle, 5);
        sViewsWithIds.put(R.id.editCoin, 6);
        sViewsWithIds.put(R.id.layoutMoney, 7);
        sViewsWithIds.put(R.id.tvMoneyTitle, 8);
        sViewsWithIds.put(R.id.editMoney, 9);
        sViewsWithIds.put(R.id.txtCoinUnit, 10);
        sViewsWithIds.put(R.id.layoutGift, 11);
        sViewsWithIds.put(R.id.layoutGiftRemain, 12);
        sViewsWithIds.put(R.id.imgSelectGift, 13);
        sViewsWithIds.put(R.id.tvSelectGift, 14);
        sViewsWithIds.put(R.id.imgArrow, 15);
        sViewsWithIds.put(R.id.viewGiftPicker, 16);
        sViewsWithIds.put(R.id.layoutCount, 17);
        sViewsWithIds.put(R.id.txtRedBagCount, 18);
        sViewsWithIds.put(R.id.editCount, 19);
        sViewsWithIds.put(R.id.editMessage, 20);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ViewCreatePacketCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length, slots 0 through 20, one more than the highest index in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewCreatePacketCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table entry for the view in that parameter position, or the
        // cast fails with ClassCastException or the wrong view is stored. 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (EditText) bindings[6]
            , (EditText) bindings[19]
            , (EditText) bindings[20]
            , (EditText) bindings[9]
            , (ImageView) bindings[15]
            , (RoundedImageView) bindings[3]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (GiftsPickerView) bindings[16]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag the library reads on the root during mapping, leaving the tag free for
        // app code.
        this.mboundView0.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Marks the binding dirty so the requested rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId while storing nothing.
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
            // Clearing the flag is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
