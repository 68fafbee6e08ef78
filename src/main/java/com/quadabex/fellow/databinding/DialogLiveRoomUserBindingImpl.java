/*
 * Concrete binding for dialog_live_room_user. It walks the inflated tree once, collects its views
 * into an indexed array, and passes them to the abstract parent's constructor. sViewsWithIds
 * decides which slot each view lands in, and the private constructor reads those same slots, so
 * the two must stay in step. With no variables and no observed fields, the rebind cycle has
 * nothing to apply. invalidateAll marks the binding dirty, requestRebind schedules
 * executeBindings, and executeBindings only clears the flag. Every read and write of the dirty
 * flag takes the instance lock.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class DialogLiveRoomUserBindingImpl extends DialogLiveRoomUserBinding {

    /**
     * No included layouts are mapped, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root, so the
     * ids use slots 1 to 45. For example, R.id.badgesView maps to 7, and the constructor casts
     * bindings[7] to LiveUserBadgesView for the badgesView argument. Moving a view to another slot
     * means changing both places.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ruler, 1);
        sViewsWithIds.put(R.id.viewContent, 2);
        sViewsWithIds.put(R.id.imgCardBg, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.txtMute, 6);
        sViewsWithIds.put(R.id.badgesView, 7);
        sViewsWithIds.put(R.id.viewID, 8);
        sViewsWithIds.put(R.id.vUserID, 9);
        sViewsWithIds.put(R.id.txtDesc, 10);
        sViewsWithIds.put(R.id.viewWealthParent, 11);
        sViewsWithIds.put(R.id.viewWealth, 12);
        sViewsWithIds.put(R.id.txtWealthLevel, 13);
        sViewsWithIds.put(R.id.viewWealthProgress, 14);
        sViewsWithIds.put(R.id.viewWealthProgressValue, 15);
        sViewsWithIds.put(R.id.txtWealthNextValue, 16);
        sViewsWithIds.put(R.id.viewHostParent, 17);
        sViewsWithIds.put(R.id.viewHost, 18);
        sViewsWithIds.put(R.id.imgHostIcon, 19);
        sViewsWithIds.put(R.id.txtHostLevel, 20);
        sViewsWithIds.put(R.id.viewHostProgress, 21);
        sViewsWithIds.put(R.id.viewHostProgressValue, 22);
        sViewsWithIds.put(R.id.txtHostNextValue, 23);
        sViewsWithIds.put(R.id.viewGiftWall, 24);
        sViewsWithIds.put(R.id.txtGiftWallCount, 25);
        sViewsWithIds.put(R.id.viewGifts, 26);
        sViewsWithIds.put(R.id.viewFamily, 27);
        sViewsWithIds.put(R.id.imgFamilyIcon, 28);
        sViewsWithIds.put(R.id.txtFamilyName, 29);
        sViewsWithIds.put(R.id.txtFamilyLevel, 30);
        sViewsWithIds.put(R.id.txtFamilyDesc, 31);
        sViewsWithIds.put(R.id.divider, 32);
        sViewsWithIds.put(R.id.viewBottom, 33);
        sViewsWithIds.put(R.id.btnFollow, 34);
        sViewsWithIds.put(R.id.iconFollow, 35);
        sViewsWithIds.put(R.id.txtFollow, 36);
        sViewsWithIds.put(R.id.btnSendGift, 37);
        sViewsWithIds.put(R.id.btnAt, 38);
        sViewsWithIds.put(R.id.btnChat, 39);
        sViewsWithIds.put(R.id.btnGoRoom, 40);
        sViewsWithIds.put(R.id.imgAvatar, 41);
        sViewsWithIds.put(R.id.imgBorder, 42);
        sViewsWithIds.put(R.id.btnOther, 43);
        sViewsWithIds.put(R.id.btnLord, 44);
        sViewsWithIds.put(R.id.iconAlly, 45);
    }
    /**
     * The root RelativeLayout from slot 0. The parent has no public field for it, so it is held
     * here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 46 is the array size: slot 0 for the root plus the 45 ids registered above. mapBindings
     * fills the array from the view tree before the private constructor runs.
     */
    public DialogLiveRoomUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private DialogLiveRoomUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange can simply
        // return false. The other arguments follow the parent's alphabetical parameter order, each
        // read from the slot its id was given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.quadabex.fellow.ui.live.views.LiveUserBadgesView) bindings[7]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.Button) bindings[43]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[35]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.quadabex.fellow.widget.UserIDView) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that was on the root. setRootTag then stores this binding on the
        // root view, where DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of the dirty flag with 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no separate variables to track.
                // requestRebind runs only after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, since both the field
            // initializer and invalidateAll leave the flag non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id, ignores the value, and reports true, since there is nothing
            // to store.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reacts to changes; with a local field count of 0, nothing is registered to call
        // it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag under the lock, so hasPendingBindings returns false afterwards. No
        // view is written because there is no bound data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
