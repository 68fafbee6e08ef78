/*
 * Concrete binding for the item_family_msg_user layout. It has no variables and no expressions: the constructor
 * collects the views into 13 slots, and executeBindings only clears the dirty flags.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ItemFamilyMsgUserBindingImpl extends ItemFamilyMsgUserBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twelve ids take slots 1 to 12 in put order; inserting one mid-list would shift every
        // later slot and the matching cast in the constructor.
        sViewsWithIds.put(R.id.img_audio_play, 1);
        sViewsWithIds.put(R.id.imgAvatar, 2);
        sViewsWithIds.put(R.id.img_family_level, 3);
        sViewsWithIds.put(R.id.img_family_role, 4);
        sViewsWithIds.put(R.id.img_msg_image, 5);
        sViewsWithIds.put(R.id.txt_audio_duration, 6);
        sViewsWithIds.put(R.id.txt_msg_content, 7);
        sViewsWithIds.put(R.id.txt_nickname, 8);
        sViewsWithIds.put(R.id.txtTime, 9);
        sViewsWithIds.put(R.id.view_audio_bubble, 10);
        sViewsWithIds.put(R.id.view_text_bubble, 11);
        sViewsWithIds.put(R.id.viewUserTags, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFamilyMsgUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve mapped ids plus the root give 13 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFamilyMsgUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments must follow slot order: slot 1 is an AppCompatImageView, slot 5 a
        // CoverThumbImageView, slot 7 an HtmlTextView, slots 10 and 11 inner LinearLayouts and
        // slot 12 a UserTagsView; a wrong class throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.quadabex.fellow.widget.CoverThumbImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.quadabex.fellow.widget.htmltextview.HtmlTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.quadabex.fellow.widget.UserTagsView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to put the root at slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookups from that view.
        setRootTag(root);
        // The field initializer left all ones; invalidateAll sets 0x1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with zero local fields, so returning false means no change
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zero in one locked step, so an invalidateAll racing with this pass is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
