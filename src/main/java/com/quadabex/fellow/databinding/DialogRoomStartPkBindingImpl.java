/*
 * Concrete binding for the dialog_room_start_pk layout. It has no variables and no expressions: the constructor
 * collects the views into 14 slots, and executeBindings only clears the dirty flags.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

/**
 * Gathers the start-PK dialog's mute button, two menu columns and title texts into
 * DialogRoomStartPkBinding; no data is bound.
 */
public class DialogRoomStartPkBindingImpl extends DialogRoomStartPkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids take slots 1 to 13 in this order; slot 0 is the root, so mapBindings needs
        // 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_mute_setting, 1);
        sViewsWithIds.put(R.id.img_menu_left, 2);
        sViewsWithIds.put(R.id.img_menu_right, 3);
        sViewsWithIds.put(R.id.txt_menu_subtitle_left, 4);
        sViewsWithIds.put(R.id.txt_menu_subtitle_right, 5);
        sViewsWithIds.put(R.id.txt_menu_title_left, 6);
        sViewsWithIds.put(R.id.txt_menu_title_right, 7);
        sViewsWithIds.put(R.id.txt_menu_type_left, 8);
        sViewsWithIds.put(R.id.txt_menu_type_right, 9);
        sViewsWithIds.put(R.id.txtSubtitle, 10);
        sViewsWithIds.put(R.id.txtTitle, 11);
        sViewsWithIds.put(R.id.view_menu_left, 12);
        sViewsWithIds.put(R.id.view_menu_right, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRoomStartPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen id'd views; adding another view id to this table means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogRoomStartPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order agree here: ImageViews at 1 to 3, TextViews at 4 to 11
        // and LinearLayouts at 12 and 13. A cast that disagrees with the layout's view type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            );
        // The root is held privately; its tag is cleared next, and setRootTag then records this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial all-ones flags become 0x1, and a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it marks the whole binding for rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while keeping nothing, as there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered, since the local field count is 0, so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen together under the lock, so a parallel invalidateAll cannot be
            // lost between them.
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
