/*
 * Wires the service detail layout to ActivityServiceBinding's fields without binding any data
 * expressions. A static table assigns slots 1 to 27 to the views that have ids. The public
 * constructor lets mapBindings fill a 28-slot array, and the private one casts each slot into the
 * parent constructor's parameter order and records itself on the root view. A single dirty bit,
 * guarded by the instance lock, drives rebinding. invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings clears it without changing any view.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityServiceBindingImpl extends ActivityServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slots 1 to 27 follow this table, giving the array
        // size 28 below. A new view with an id needs both a new entry and a larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnShare, 4);
        sViewsWithIds.put(R.id.btnMore, 5);
        sViewsWithIds.put(R.id.btnEdit, 6);
        sViewsWithIds.put(R.id.viewUser, 7);
        sViewsWithIds.put(R.id.imgAvatar, 8);
        sViewsWithIds.put(R.id.layoutName, 9);
        sViewsWithIds.put(R.id.txtUserName, 10);
        sViewsWithIds.put(R.id.imgVip, 11);
        sViewsWithIds.put(R.id.txtUserActive, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.pageIndicator, 14);
        sViewsWithIds.put(R.id.txtStatus, 15);
        sViewsWithIds.put(R.id.txtTitle, 16);
        sViewsWithIds.put(R.id.txtDesc, 17);
        sViewsWithIds.put(R.id.txtStar, 18);
        sViewsWithIds.put(R.id.imgStar, 19);
        sViewsWithIds.put(R.id.txtPrice, 20);
        sViewsWithIds.put(R.id.txtOrderCount, 21);
        sViewsWithIds.put(R.id.txtCommentCount, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.progressLayout, 24);
        sViewsWithIds.put(R.id.viewBottom, 25);
        sViewsWithIds.put(R.id.btnLeft, 26);
        sViewsWithIds.put(R.id.btnRight, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because this layout embeds no other bound layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts match the parent's alphabetical parameter order, not slot order. For example,
        // btnBack comes from slot 2, btnLeft from slot 26 and btnRight from slot 27, passed first,
        // third and fifth. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageButton) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.rd.PageIndicatorView) bindings[14]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view so it
        // can be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, which here only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It is set under the lock, and requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no view holds a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
