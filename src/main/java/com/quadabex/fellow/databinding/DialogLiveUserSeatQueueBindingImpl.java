/*
 * Concrete binding for the dialog_live_user_seat_queue layout. It has no variables and no expressions: the constructor
 * collects the views into 13 slots, and executeBindings only clears the dirty flags.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

/**
 * Looks up the views of dialog_live_user_seat_queue once when constructed, passes twelve of them
 * to DialogLiveUserSeatQueueBinding and keeps the root as mboundView0. From then on its only state
 * is one dirty bit. invalidateAll raises it together with a rebind request, hasPendingBindings
 * reads it, and executeBindings clears it and sets nothing on any view.
 */
public class DialogLiveUserSeatQueueBindingImpl extends DialogLiveUserSeatQueueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 in the array that mapBindings fills, so the twelve ids use slots 1
        // to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_hangup, 1);
        sViewsWithIds.put(R.id.btn_request, 2);
        sViewsWithIds.put(R.id.img_mic, 3);
        sViewsWithIds.put(R.id.txtEmpty, 4);
        sViewsWithIds.put(R.id.txt_mic_state, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.view_mic, 7);
        sViewsWithIds.put(R.id.view_queue, 8);
        sViewsWithIds.put(R.id.view_ripple, 9);
        sViewsWithIds.put(R.id.queue_tab, 10);
        sViewsWithIds.put(R.id.tab_title, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLiveUserSeatQueueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve id-mapped views; the length has to exceed the highest slot,
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogLiveUserSeatQueueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, which differs from slot order: queueTab
        // comes from slot 10 and recyclerView from slot 12, both before txtEmpty from slot 4. A
        // wrong type at any id fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.quadabex.fellow.ui.live.views.ChatRoomTabView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.quadabex.fellow.ui.live.views.ChatRoomTabView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.quadabex.fellow.ui.live.views.RippleLoadingView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, and setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Follows the field initializer that set all 64 dirty bits, leaving only bit 0 set and
        // scheduling the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to schedule a pending-bindings pass rather than
        // binding at once.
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
        // Returns true for any id without storing the value, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
