/*
 * Fills in FragmentMineBinding for a layout that declares no variables. A static table maps each
 * view id to a slot in an Object array. mapBindings walks the root view and fills that array, and
 * the private constructor casts each slot to the type the base constructor expects. The only state
 * is mDirtyFlags, which starts as all ones. invalidateAll sets it to 1 and asks for a rebind, and
 * executeBindings resets it to 0, so hasPendingBindings is true only between those two steps.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * No layouts are included, so mapBindings gets null here and has no nested bindings to build.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and shared by every instance; maps a view id to the slot
        // in the bindings array that will hold that view.
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is kept for the root LinearLayout, which has no entry in
        // this table.
        sViewsWithIds.put(R.id.viewUser, 1);
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.vUserID, 3);
        sViewsWithIds.put(R.id.vUserTags, 4);
        sViewsWithIds.put(R.id.imgAvatar, 5);
        sViewsWithIds.put(R.id.imgVip, 6);
        sViewsWithIds.put(R.id.follow_layout, 7);
        sViewsWithIds.put(R.id.txtFollowCount, 8);
        sViewsWithIds.put(R.id.fans_layout, 9);
        sViewsWithIds.put(R.id.txtFansCount, 10);
        sViewsWithIds.put(R.id.visited_by_layout, 11);
        sViewsWithIds.put(R.id.txtViewCount, 12);
        sViewsWithIds.put(R.id.tv_new_visit, 13);
        sViewsWithIds.put(R.id.visited_layout, 14);
        sViewsWithIds.put(R.id.txtFootCount, 15);
        sViewsWithIds.put(R.id.create_service, 16);
        sViewsWithIds.put(R.id.imgBanner, 17);
        sViewsWithIds.put(R.id.viewVip, 18);
        sViewsWithIds.put(R.id.txtVipExpire, 19);
        sViewsWithIds.put(R.id.imgVipInto, 20);
        sViewsWithIds.put(R.id.viewWallet, 21);
        sViewsWithIds.put(R.id.viewWealthLevel, 22);
        sViewsWithIds.put(R.id.viewOrders, 23);
        sViewsWithIds.put(R.id.txtOrderCount, 24);
        sViewsWithIds.put(R.id.viewOrderUnread, 25);
        sViewsWithIds.put(R.id.imgOrderInto, 26);
        sViewsWithIds.put(R.id.snatch_order_layout, 27);
        sViewsWithIds.put(R.id.feedback_layout, 28);
        sViewsWithIds.put(R.id.invite_layout, 29);
        sViewsWithIds.put(R.id.setting_layout, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot count 31 covers the 30 ids below plus the root at slot 0. Raising an index in the
     * table to 31 or above would need this count raised as well.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed to the base class. The casts are listed in the base
        // constructor's parameter order, not slot order, so the first argument is slot 16
        // (createService) and the second is slot 9 (fansLayout).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (com.quadabex.fellow.widget.UserIDView) bindings[3]
            , (com.quadabex.fellow.widget.UserTagsView) bindings[4]
            , (android.view.View) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Slot 0 is the root of the tree that mapBindings walked, kept so its tag can be changed
        // below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root view, so that tag is no longer read as
        // binding data.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Before this call mDirtyFlags holds its initial value of all ones; after it the value is
        // 1 and a rebind has been requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use,
        // so a set and a clear from different threads are not lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag counts as pending. The result goes from true to false only after
        // executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and the method returns true for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to watch, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the dirty flags and leaves
        // every view as it is.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
