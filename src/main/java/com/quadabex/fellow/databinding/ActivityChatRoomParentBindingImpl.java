/*
 * Connects the chat room parent layout's views to the fields declared by its abstract base.
 * mapBindings collects the root and 16 identified views into a 17-slot array, and the private
 * constructor passes each slot to the base in parameter order. There are no variables or observed
 * fields. The dirty flag only records that a rebind was requested, and executeBindings clears it.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityChatRoomParentBindingImpl extends ActivityChatRoomParentBinding  {

    /**
     * No layouts are included, so no nested bindings are created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index. Slot 0, the root, needs no entry, so the indices run from 1 to 16.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollContainer, 1);
        sViewsWithIds.put(R.id.viewLoading, 2);
        sViewsWithIds.put(R.id.vapMountView, 3);
        sViewsWithIds.put(R.id.svgaView, 4);
        sViewsWithIds.put(R.id.vapView, 5);
        sViewsWithIds.put(R.id.viewGiftHUD, 6);
        sViewsWithIds.put(R.id.viewMountHUD, 7);
        sViewsWithIds.put(R.id.bigGiftsView, 8);
        sViewsWithIds.put(R.id.viewInput, 9);
        sViewsWithIds.put(R.id.btnBarrage, 10);
        sViewsWithIds.put(R.id.etContent, 11);
        sViewsWithIds.put(R.id.checkEmoji, 12);
        sViewsWithIds.put(R.id.btnSend, 13);
        sViewsWithIds.put(R.id.viewMessageSending, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.emojiView, 16);
    }

    /**
     * All bits start set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatRoomParentBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 equals the root plus 16 mapped ids. For example, R.id.etContent lands in
        // bindings[11], which becomes the base's etContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Each cast's position must match the base parameter list, or the
        // views land in the wrong fields.
        super(bindingComponent, root, 0
            , (com.quadabex.fellow.ui.live.views.BigGiftsHUDView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (com.quadabex.fellow.widget.EmojiView) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (com.quadabex.fellow.ui.live.views.ChatRoomScrollContainerView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (com.quadabex.fellow.ui.live.views.VAPEffectView) bindings[3]
            , (com.quadabex.fellow.ui.live.views.VAPEffectView) bindings[5]
            , (com.quadabex.fellow.ui.live.views.GiftHUDView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.quadabex.fellow.ui.live.fragment.ChatRoomLoadingView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.quadabex.fellow.ui.live.views.MountHUDView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's layout tag before this binding is stored on the root by setRootTag.
        this.viewParentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding ever sets.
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

    /**
     * Accepts any id and returns true without storing anything, because no variables exist here.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            // Clearing the flags is the whole rebind, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
