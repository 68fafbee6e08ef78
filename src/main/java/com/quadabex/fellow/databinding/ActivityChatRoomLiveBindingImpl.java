/*
 * Holds the view references for the live chat room screen and wires them into its abstract base.
 * The static table maps each view id to a slot. mapBindings fills a 42-slot array from that table,
 * and the private constructor casts each slot into the base constructor. The binding declares no
 * variables and observes no fields. Its dirty-flag cycle therefore only schedules a rebind and
 * then clears itself.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityChatRoomLiveBindingImpl extends ActivityChatRoomLiveBinding  {

    /**
     * Null because no other layout is nested into this one, so mapBindings has no included
     * bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which is found
     * without an id, so the table runs from 1 to 41.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.txtConnect, 2);
        sViewsWithIds.put(R.id.txtFM, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.btnShare, 5);
        sViewsWithIds.put(R.id.viewJoinCount, 6);
        sViewsWithIds.put(R.id.txtJoinCount, 7);
        sViewsWithIds.put(R.id.txtFav, 8);
        sViewsWithIds.put(R.id.viewHostLevel, 9);
        sViewsWithIds.put(R.id.txtHostLevel, 10);
        sViewsWithIds.put(R.id.txtHostRank, 11);
        sViewsWithIds.put(R.id.viewOnlineRanks, 12);
        sViewsWithIds.put(R.id.viewPlayMode, 13);
        sViewsWithIds.put(R.id.screenPKView, 14);
        sViewsWithIds.put(R.id.seatView, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.viewBarrage, 17);
        sViewsWithIds.put(R.id.txtMoreMessage, 18);
        sViewsWithIds.put(R.id.btnFamily, 19);
        sViewsWithIds.put(R.id.imgBtnFamily, 20);
        sViewsWithIds.put(R.id.viewFamilyUnread, 21);
        sViewsWithIds.put(R.id.viewFamilyAt, 22);
        sViewsWithIds.put(R.id.txtChat, 23);
        sViewsWithIds.put(R.id.viewLine, 24);
        sViewsWithIds.put(R.id.btnLine, 25);
        sViewsWithIds.put(R.id.txtUnreadLines, 26);
        sViewsWithIds.put(R.id.btnChat, 27);
        sViewsWithIds.put(R.id.imgBtnChat, 28);
        sViewsWithIds.put(R.id.txtChatUnread, 29);
        sViewsWithIds.put(R.id.btnInvite, 30);
        sViewsWithIds.put(R.id.btnPK, 31);
        sViewsWithIds.put(R.id.btnEffect, 32);
        sViewsWithIds.put(R.id.btnMusic, 33);
        sViewsWithIds.put(R.id.btnMore, 34);
        sViewsWithIds.put(R.id.btnRedBags, 35);
        sViewsWithIds.put(R.id.txtRedBagCountdown, 36);
        sViewsWithIds.put(R.id.txtRedBagDot, 37);
        sViewsWithIds.put(R.id.btnSeatQueue, 38);
        sViewsWithIds.put(R.id.viewCountdown, 39);
        sViewsWithIds.put(R.id.txtCountdown, 40);
        sViewsWithIds.put(R.id.txtCountdownSub, 41);
    }

    /**
     * Starts with every bit set so the binding counts as pending before invalidateAll runs. After
     * that, 0x1 is the only bit this class ever sets.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatRoomLiveBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 42 is the slot count, which is the root plus the 41 ids in the table. For example,
        // R.id.btnClose is placed in bindings[4], and the private constructor then passes
        // bindings[4] as the base's close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no local observable fields. The casts must follow the base
        // constructor's parameter order exactly. A slot passed in the wrong position would either
        // throw ClassCastException or hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.Button) bindings[38]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.quadabex.fellow.ui.live.pk.views.RoomPKScreenViewWrapper) bindings[14]
            , (com.quadabex.fellow.ui.live.views.ChatRoomSeatsView) bindings[15]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (com.quadabex.fellow.ui.live.views.BarrageHUDView) bindings[17]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.quadabex.fellow.ui.live.views.ChatRoomOnlineRanksView) bindings[12]
            , (com.quadabex.fellow.ui.live.views.ChatRoomPlayModeView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag left on the root view so the layout marker is no longer visible to other
        // code. This has to happen before setRootTag stores this binding on the root.
        this.viewRoot.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses. The lock pairs with executeBindings,
                // which clears the flags under the same monitor.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later. Nothing is applied during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind has been requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
