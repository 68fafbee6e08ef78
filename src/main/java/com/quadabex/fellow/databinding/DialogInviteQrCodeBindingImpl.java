/*
 * Locates the views of dialog_invite_qr_code and hands them to DialogInviteQrCodeBinding. A static
 * SparseIntArray assigns each view id a slot number, and the base class's mapBindings walks the
 * tree to fill a 21-element array whose slot 0 is the root LinearLayout. The private constructor
 * casts each slot into the parent constructor's alphabetical parameter list, tags the root and
 * requests a first rebind. The layout declares no variables, so the dirty-flag methods only track
 * whether that one pending rebind has run.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class DialogInviteQrCodeBindingImpl extends DialogInviteQrCodeBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is reserved for the root,
        // so the ids use 1 through 20, which is why mapBindings below allocates 21 slots. For
        // example, R.id.tvName maps to 12, and bindings[12] becomes the tvName field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog2, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.tvSlogan2, 4);
        sViewsWithIds.put(R.id.imgQrCode, 5);
        sViewsWithIds.put(R.id.tvTip2, 6);
        sViewsWithIds.put(R.id.dialog1, 7);
        sViewsWithIds.put(R.id.viewAvatar, 8);
        sViewsWithIds.put(R.id.imgAvatar, 9);
        sViewsWithIds.put(R.id.txtFansVisit, 10);
        sViewsWithIds.put(R.id.llName, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.vUserTags, 13);
        sViewsWithIds.put(R.id.tvBio, 14);
        sViewsWithIds.put(R.id.imgQrCode1, 15);
        sViewsWithIds.put(R.id.tvQrTip, 16);
        sViewsWithIds.put(R.id.tvSlogan1, 17);
        sViewsWithIds.put(R.id.tvTip1, 18);
        sViewsWithIds.put(R.id.btnChange, 19);
        sViewsWithIds.put(R.id.btnSave, 20);
    }
    /**
     * The root LinearLayout, kept here because the abstract parent exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogInviteQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 must equal the highest slot number plus one. A smaller value would leave no
        // room for slot 20, the btnSave view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogInviteQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields. The arguments that follow are listed
        // in the parent's alphabetical order, not in slot order.
        super(bindingComponent, root, 0
            , (com.quadabex.fellow.widget.CenterDrawableTextView) bindings[19]
            , (com.quadabex.fellow.widget.CenterDrawableTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.quadabex.fellow.widget.UserTagsView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already found the root through its tag, so the tag is cleared, leaving
        // View.setTag free for the app's own use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * The field starts with every bit set. This method narrows it to a single bit, because the
     * layout has no variables and one flag is enough to say a rebind is pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags against concurrent changes from executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the time invalidateAll runs until executeBindings has cleared the flags.
     */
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
     * Nothing is stored, and the result is always true, whatever variableId is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * With no variables or expressions in the layout, the only work is to clear the flags, so
     * hasPendingBindings returns false afterwards.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
