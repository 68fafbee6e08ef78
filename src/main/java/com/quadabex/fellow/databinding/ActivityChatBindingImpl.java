/*
 * Concrete chat-screen binding: one walk of the view tree finds the 31 id-bearing views of
 * R.layout.activity_chat plus the root RelativeLayout and passes them to ActivityChatBinding's
 * constructor. sViewsWithIds fixes where each view lands in the array that mapBindings returns,
 * and the private constructor reads those same slots back. The layout defines no variables or
 * observed fields. The dirty-flag methods therefore only track whether a rebind pass is pending,
 * and executeBindings updates no views.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its slot. For example, R.id.bigGiftsView goes to slot 31,
        // which the constructor casts to BigGiftsHUDView as the first super argument. Slots must
        // stay unique and below the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.iconMute, 4);
        sViewsWithIds.put(R.id.btnTitleRight, 5);
        sViewsWithIds.put(R.id.chatTopSlot, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.viewGiftHUD, 9);
        sViewsWithIds.put(R.id.speakerLayout, 10);
        sViewsWithIds.put(R.id.ivRecorderLogo, 11);
        sViewsWithIds.put(R.id.recorderView, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.tvNumber, 14);
        sViewsWithIds.put(R.id.tvRecordTip, 15);
        sViewsWithIds.put(R.id.footer, 16);
        sViewsWithIds.put(R.id.ivAudio, 17);
        sViewsWithIds.put(R.id.etContent, 18);
        sViewsWithIds.put(R.id.tvSpeak, 19);
        sViewsWithIds.put(R.id.btnSendGift, 20);
        sViewsWithIds.put(R.id.btnGroupRank, 21);
        sViewsWithIds.put(R.id.btnPacket, 22);
        sViewsWithIds.put(R.id.check_emoji, 23);
        sViewsWithIds.put(R.id.btnSend, 24);
        sViewsWithIds.put(R.id.btnPickImage, 25);
        sViewsWithIds.put(R.id.feedback_layout, 26);
        sViewsWithIds.put(R.id.btn_feedback, 27);
        sViewsWithIds.put(R.id.emojiView, 28);
        sViewsWithIds.put(R.id.svgaView, 29);
        sViewsWithIds.put(R.id.vapView, 30);
        sViewsWithIds.put(R.id.bigGiftsView, 31);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one slot for the root plus the 31 mapped ids. Adding a view to the map means
        // raising this count, or its slot falls out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type at the same position in the super constructor, and that
        // order differs from slot order. The ImageView in slot 2 is btnBack, the second argument,
        // while slot 1, the titleBar LinearLayout, is passed twenty-fifth.
        super(bindingComponent, root, 0
            , (com.quadabex.fellow.ui.live.views.BigGiftsHUDView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[23]
            , (com.quadabex.fellow.widget.EmojiView) bindings[28]
            , (android.widget.EditText) bindings[18]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (com.quadabex.fellow.ui.live.views.VAPEffectView) bindings[30]
            , (com.quadabex.fellow.ui.live.views.GiftHUDView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so a later
        // bind on the same view can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first pass is scheduled even though
        // it changes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variables need bits of their own. This also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Returns true for every variableId without storing the value, since there is no variable
        // field to store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass. Afterwards hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
