/*
 * Concrete binding for dialog_live_room_more_actions. mapBindings scans the root view once and
 * places each id'd view into a twenty-nine-slot array, following sViewsWithIds. The private
 * constructor then casts every slot and feeds them to the parent in its alphabetical parameter
 * order. The layout binds no variables and watches no fields, so the dirty-flag methods only
 * schedule a single pass that clears the flag.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class DialogLiveRoomMoreActionsBindingImpl extends DialogLiveRoomMoreActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids receive slots 1 to 28, from viewSpriteGrids at 1 to btnShare at 28; slot 0 holds the
        // root LinearLayout. A slot number must stay unique, or two fields end up sharing a view.
        sViewsWithIds.put(R.id.viewSpriteGrids, 1);
        sViewsWithIds.put(R.id.viewLucky, 2);
        sViewsWithIds.put(R.id.usageGrid, 3);
        sViewsWithIds.put(R.id.btnGiftSend, 4);
        sViewsWithIds.put(R.id.btnSkyWheel, 5);
        sViewsWithIds.put(R.id.btnSlot, 6);
        sViewsWithIds.put(R.id.btnWish, 7);
        sViewsWithIds.put(R.id.btnShop, 8);
        sViewsWithIds.put(R.id.btnPKRanks, 9);
        sViewsWithIds.put(R.id.btnFamily, 10);
        sViewsWithIds.put(R.id.btnJones, 11);
        sViewsWithIds.put(R.id.btnCompass, 12);
        sViewsWithIds.put(R.id.viewLiver, 13);
        sViewsWithIds.put(R.id.btnChat, 14);
        sViewsWithIds.put(R.id.btnChatPic, 15);
        sViewsWithIds.put(R.id.btnOpenMic, 16);
        sViewsWithIds.put(R.id.btnSet, 17);
        sViewsWithIds.put(R.id.btnAdmin, 18);
        sViewsWithIds.put(R.id.btnMute, 19);
        sViewsWithIds.put(R.id.btnNotice1, 20);
        sViewsWithIds.put(R.id.viewAdmin, 21);
        sViewsWithIds.put(R.id.btnNotice, 22);
        sViewsWithIds.put(R.id.btnManage, 23);
        sViewsWithIds.put(R.id.btnChatPicAdmin, 24);
        sViewsWithIds.put(R.id.btnShareAdmin, 25);
        sViewsWithIds.put(R.id.btnMicInvite, 26);
        sViewsWithIds.put(R.id.viewShare, 27);
        sViewsWithIds.put(R.id.btnShare, 28);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLiveRoomMoreActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: 28 mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogLiveRoomMoreActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameters. Example: btnAdmin comes
        // first and R.id.btnAdmin maps to 18, so bindings[18] is passed first; viewSpriteGrids
        // comes last and takes bindings[1]. The map and this list must be edited together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.am.widget.wraplayout.WrapLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (com.quadabex.fellow.widget.SimpleGridView) bindings[1]
            );
        // Slot 0 is the root, kept here instead of in a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so a lookup
        // from that view yields this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the field initializer has run, so the all-ones value becomes 1 and one pass
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with hasPendingBindings and executeBindings, so every access takes
        // this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a scheduled pass has not yet cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no observable change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass just resets the flag, which makes hasPendingBindings false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
