/*
 * Concrete binding for item_room_screen_pk that finds all forty-six id-bearing views in one pass
 * and hands them to ItemRoomScreenPkBinding. mapBindings walks the root and fills an array using
 * the slot numbers in sViewsWithIds, with slot 0 for the root RelativeLayout. The private
 * constructor then reads the slots in the parent's parameter order. Because the layout has no
 * variables or observed fields, the dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ItemRoomScreenPkBindingImpl extends ItemRoomScreenPkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 46 follow the order the ids are listed here, and each number must match the
        // index the private constructor reads. For example, btnPKRules is slot 2 here and comes
        // back as bindings[2] for the btnPKRules parameter.
        sViewsWithIds.put(R.id.viewScreenRootLinear, 1);
        sViewsWithIds.put(R.id.btnPKRules, 2);
        sViewsWithIds.put(R.id.viewVolumeMe, 3);
        sViewsWithIds.put(R.id.imgScreenAvatarMe, 4);
        sViewsWithIds.put(R.id.viewResultOverlayMe, 5);
        sViewsWithIds.put(R.id.imgWinKingMe, 6);
        sViewsWithIds.put(R.id.txtWinTimesMe, 7);
        sViewsWithIds.put(R.id.imgWinStatusMe, 8);
        sViewsWithIds.put(R.id.iconFirstBlood, 9);
        sViewsWithIds.put(R.id.viewVolumeOther, 10);
        sViewsWithIds.put(R.id.imgScreenAvatarOther, 11);
        sViewsWithIds.put(R.id.viewResultOverlayOther, 12);
        sViewsWithIds.put(R.id.imgWinKingOther, 13);
        sViewsWithIds.put(R.id.txtWinTimesOther, 14);
        sViewsWithIds.put(R.id.imgWinStatusOther, 15);
        sViewsWithIds.put(R.id.viewUserInfoOther, 16);
        sViewsWithIds.put(R.id.imgUserInfoAvatar, 17);
        sViewsWithIds.put(R.id.txtUserInfoNickname, 18);
        sViewsWithIds.put(R.id.btnScreenMute, 19);
        sViewsWithIds.put(R.id.viewPKProgress, 20);
        sViewsWithIds.put(R.id.viewScreenPKProgress, 21);
        sViewsWithIds.put(R.id.txtScreenPKMyScore, 22);
        sViewsWithIds.put(R.id.txtScreenPKOtherScore, 23);
        sViewsWithIds.put(R.id.viewScreenProgressSlider, 24);
        sViewsWithIds.put(R.id.progressSprite, 25);
        sViewsWithIds.put(R.id.viewPKRanksMe, 26);
        // The unsuffixed rank views run from Num3 down to Num1, while the Other set below runs
        // from Num1 to Num3. Check each field's slot by its name rather than assuming it from the
        // number.
        sViewsWithIds.put(R.id.imgAvatarNum3, 27);
        sViewsWithIds.put(R.id.txtSeatNum3, 28);
        sViewsWithIds.put(R.id.imgAvatarNum2, 29);
        sViewsWithIds.put(R.id.txtSeatNum2, 30);
        sViewsWithIds.put(R.id.imgAvatarNum1, 31);
        sViewsWithIds.put(R.id.txtSeatNum1, 32);
        sViewsWithIds.put(R.id.viewPKRanksOther, 33);
        sViewsWithIds.put(R.id.imgAvatarNum1Other, 34);
        sViewsWithIds.put(R.id.txtSeatNum1Other, 35);
        sViewsWithIds.put(R.id.imgAvatarNum2Other, 36);
        sViewsWithIds.put(R.id.txtSeatNum2Other, 37);
        sViewsWithIds.put(R.id.imgAvatarNum3Other, 38);
        sViewsWithIds.put(R.id.txtSeatNum3Other, 39);
        sViewsWithIds.put(R.id.btnPKAgain, 40);
        sViewsWithIds.put(R.id.viewScreenPKHeader, 41);
        sViewsWithIds.put(R.id.viewScreenPKCountdown, 42);
        sViewsWithIds.put(R.id.iconScreenPKFinish, 43);
        sViewsWithIds.put(R.id.txtScreenCountdown, 44);
        sViewsWithIds.put(R.id.btnScreenClose, 45);
        sViewsWithIds.put(R.id.viewDamage, 46);
    }

    public ItemRoomScreenPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 47 slots are the root in slot 0 plus the 46 mapped ids; the array must cover every
        // slot number used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ItemRoomScreenPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed. Arguments follow the parent's
        // alphabetical parameter list, so the slot numbers look unordered here; for example, the
        // first argument, btnPKAgain, is slot 40.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[43]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[34]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[36]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[38]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (com.quadabex.fellow.ui.live.views.SpriteFrameView) bindings[25]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.quadabex.fellow.ui.live.pk.views.RoomPKScreenDamageView) bindings[46]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[41]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (com.quadabex.fellow.ui.live.views.ChatRoomUserVolumeView) bindings[3]
            , (com.quadabex.fellow.ui.live.views.ChatRoomUserVolumeView) bindings[10]
            );
        // The root is held in the public viewScreenRoot field (slot 0) rather than a private one.
        // Its layout tag is cleared here, and setRootTag then records this binding on the root for
        // later lookup.
        this.viewScreenRoot.setTag(null);
        setRootTag(root);
        // Leaves a rebind both pending and scheduled, so hasPendingBindings stays true until the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone, under the same lock used
                // by hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it immediately.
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
        // No variables are declared, so every id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; the views keep whatever callers have set on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
