/*
 * Connects the views of the chat room audience layout to the fields of
 * ActivityChatRoomAudienceBinding. The public constructor has mapBindings walk the inflated tree
 * once. It puts the root at index 0 and each view whose id is listed in sViewsWithIds at its
 * mapped index. The private constructor then casts each slot and passes it up in the parent's
 * parameter order. Nothing is data-bound, so the dirty-flag methods only track whether the single
 * initial rebind is still pending.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public class ActivityChatRoomAudienceBindingImpl extends ActivityChatRoomAudienceBinding {

    /**
     * Null because no other binding layouts are included, so mapBindings has no included slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 44, and 0 is kept
     * for the root, which is why the array is sized 45.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.viewLiveUser, 2);
        sViewsWithIds.put(R.id.imgAvatar, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.btnFollow, 5);
        sViewsWithIds.put(R.id.txtFM, 6);
        sViewsWithIds.put(R.id.viewCounts, 7);
        sViewsWithIds.put(R.id.viewOnlineStatus, 8);
        sViewsWithIds.put(R.id.txtJoinCount, 9);
        sViewsWithIds.put(R.id.txtFav, 10);
        sViewsWithIds.put(R.id.btnAnnouncement, 11);
        sViewsWithIds.put(R.id.btnClose, 12);
        sViewsWithIds.put(R.id.viewHostLevel, 13);
        sViewsWithIds.put(R.id.txtHostLevel, 14);
        sViewsWithIds.put(R.id.txtHostRank, 15);
        sViewsWithIds.put(R.id.viewOnlineRanks, 16);
        sViewsWithIds.put(R.id.btnGuard, 17);
        sViewsWithIds.put(R.id.viewPlayMode, 18);
        sViewsWithIds.put(R.id.screenPKView, 19);
        sViewsWithIds.put(R.id.seatView, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.viewBarrage, 22);
        sViewsWithIds.put(R.id.txtMoreMessage, 23);
        sViewsWithIds.put(R.id.btnFamily, 24);
        sViewsWithIds.put(R.id.imgBtnFamily, 25);
        sViewsWithIds.put(R.id.viewFamilyUnread, 26);
        sViewsWithIds.put(R.id.viewFamilyAt, 27);
        sViewsWithIds.put(R.id.txtChat, 28);
        sViewsWithIds.put(R.id.btnChat, 29);
        sViewsWithIds.put(R.id.imgBtnChat, 30);
        sViewsWithIds.put(R.id.txtChatUnread, 31);
        sViewsWithIds.put(R.id.btnLineTime, 32);
        sViewsWithIds.put(R.id.btnLine, 33);
        sViewsWithIds.put(R.id.btnSlot, 34);
        sViewsWithIds.put(R.id.btnMiniGift, 35);
        sViewsWithIds.put(R.id.txtMiniGiftPrice, 36);
        sViewsWithIds.put(R.id.btnGift, 37);
        sViewsWithIds.put(R.id.btnShare, 38);
        sViewsWithIds.put(R.id.btnFirstPay, 39);
        sViewsWithIds.put(R.id.btnRedBags, 40);
        sViewsWithIds.put(R.id.txtRedBagCountdown, 41);
        sViewsWithIds.put(R.id.txtRedBagDot, 42);
        sViewsWithIds.put(R.id.btnSeatQueue, 43);
        sViewsWithIds.put(R.id.viewCalls, 44);
    }

    public ActivityChatRoomAudienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 must stay one above the highest slot in sViewsWithIds. If a view is added to the
        // table without raising it, that view's index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomAudienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle. Each argument is the slot for its view id: R.id.btnClose maps to 12,
        // so bindings[12] goes in as the ImageButton. A cast throws ClassCastException if the view
        // at that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.Button) bindings[43]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageButton) bindings[34]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.quadabex.fellow.ui.live.pk.views.RoomPKScreenViewWrapper) bindings[19]
            , (com.quadabex.fellow.ui.live.views.ChatRoomSeatsView) bindings[20]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (com.quadabex.fellow.ui.live.views.BarrageHUDView) bindings[22]
            , (com.quadabex.fellow.ui.live.views.ChatRoomCallsView) bindings[44]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.quadabex.fellow.ui.live.views.ChatRoomOnlineRanksView) bindings[16]
            , (android.view.View) bindings[8]
            , (com.quadabex.fellow.ui.live.views.ChatRoomPlayModeView) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the layout tag that mapBindings read from the root. setRootTag then attaches this
        // binding to the root view so it can later be looked up from that view.
        this.viewRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because hasPendingBindings and executeBindings read and reset the same
        // flag; 0x1 is the only bit this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because there are no expressions to evaluate and a rebind changes
        // no view. The cycle is all ones at field initialisation, then 0x1 from invalidateAll in
        // the constructor, then 0 here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
