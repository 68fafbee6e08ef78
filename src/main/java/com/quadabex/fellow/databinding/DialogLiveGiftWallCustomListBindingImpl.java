/*
 * Concrete binding for the dialog_live_gift_wall_custom_list layout. It has no variables and no expressions: the constructor
 * collects the views into 15 slots, and executeBindings only clears the dirty flags.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

/**
 * Maps the fifteen views of dialog_live_gift_wall_custom_list, including a RoundedImageView, a
 * ProgressBar and a ScrollView, into typed superclass fields. mapBindings returns one slot per
 * view, with the root LinearLayout at 0. The private constructor casts the slots in the
 * superclass's parameter order, which differs from slot order for one view. After tagging the root
 * and marking bit 0x1 dirty, the binding holds no state beyond mDirtyFlags. executeBindings,
 * hasPendingBindings and invalidateAll all share that word under the object's lock.
 */
public class DialogLiveGiftWallCustomListBindingImpl extends DialogLiveGiftWallCustomListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Thirteen ids take slots 1 to 13 in the order they are put. scroll_view is put last, at
        // 14.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btn_museum, 2);
        sViewsWithIds.put(R.id.img_user_avatar, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.txt_custom_count, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.txtUserNickname, 8);
        sViewsWithIds.put(R.id.viewBg, 9);
        sViewsWithIds.put(R.id.view_empty, 10);
        sViewsWithIds.put(R.id.view_list, 11);
        sViewsWithIds.put(R.id.view_user_info, 12);
        sViewsWithIds.put(R.id.view_user_line, 13);
        // scroll_view's slot, 14, is the highest one, so the array handed to mapBindings needs 15
        // entries.
        sViewsWithIds.put(R.id.scroll_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLiveGiftWallCustomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 entries: slot 0 for the root and 14 ids. Adding a view means both a new slot here and
        // a new superclass parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogLiveGiftWallCustomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[14] sits
        // fifth, right after the ProgressBar from slot 4. From the sixth argument on, each
        // position is one more than its slot: argument 6 is slot 5, a RelativeLayout, and argument
        // 14 is slot 13, a plain View. Moving an argument without moving the matching parameter
        // would feed a view into the wrong field or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag on the root once mapBindings is done with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty so the first executeBindings is still due after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than combines, because the mapping has only flag 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero word, and there are no included bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so any id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is no observable to watch, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so an invalidation made
            // during the bind is not lost.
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
