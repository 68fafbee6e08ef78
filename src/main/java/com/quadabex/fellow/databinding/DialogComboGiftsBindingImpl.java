/*
 * Concrete binding for the combo gift dialog: a static id-to-slot map lets mapBindings fill a
 * 23-entry array with the root and 22 named views. The constructor casts each slot to its type and
 * passes the views to the abstract base. A single dirty-flag long, guarded by the instance lock,
 * records whether a pass is pending; executeBindings only clears it because there are no
 * expressions to evaluate.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class DialogComboGiftsBindingImpl extends DialogComboGiftsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the ids are listed here, not field order; btnCommon gets 1
        // and sendButton gets 22, while slot 0 stays for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCommon, 1);
        sViewsWithIds.put(R.id.viewTabBox, 2);
        sViewsWithIds.put(R.id.btnBox, 3);
        sViewsWithIds.put(R.id.unreadBox, 4);
        sViewsWithIds.put(R.id.viewActivityTab, 5);
        sViewsWithIds.put(R.id.btnActivity, 6);
        sViewsWithIds.put(R.id.btnPrivilege, 7);
        sViewsWithIds.put(R.id.btnPackage, 8);
        sViewsWithIds.put(R.id.unreadPackage, 9);
        sViewsWithIds.put(R.id.btnBoxTips, 10);
        sViewsWithIds.put(R.id.viewGifts, 11);
        sViewsWithIds.put(R.id.viewGiftsPrivilege, 12);
        sViewsWithIds.put(R.id.viewGiftsActivity, 13);
        sViewsWithIds.put(R.id.viewGiftsPackage, 14);
        sViewsWithIds.put(R.id.viewGiftsBox, 15);
        sViewsWithIds.put(R.id.viewCharge, 16);
        sViewsWithIds.put(R.id.txtCoins, 17);
        sViewsWithIds.put(R.id.btnRecharge, 18);
        sViewsWithIds.put(R.id.viewGiftCount, 19);
        sViewsWithIds.put(R.id.txtGiftCount, 20);
        sViewsWithIds.put(R.id.btnSend, 21);
        sViewsWithIds.put(R.id.sendButton, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogComboGiftsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped ids plus slot 0 for the root; this count and the map must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogComboGiftsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical parameter list. For example,
        // btnActivity is read from slot 6 and viewTabBox from slot 2, matching the ids registered
        // above. A wrong slot here gives a ClassCastException when the types differ, or a silently
        // swapped view when they match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (com.quadabex.fellow.ui.live.views.GiftsView) bindings[11]
            , (com.quadabex.fellow.ui.live.views.GiftsView) bindings[13]
            , (com.quadabex.fellow.ui.live.views.GiftsView) bindings[15]
            , (com.quadabex.fellow.ui.live.views.GiftsView) bindings[14]
            , (com.quadabex.fellow.ui.live.views.GiftsView) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The root is a LinearLayout here; its tag is cleared and then replaced by setRootTag with
        // a reference to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so a plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writes it, so a reader on another thread
            // sees the latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held by this binding; any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, consistent with the 0
        // observed fields passed to the base.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass: after this, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
