/*
 * Concrete binding for the activity_open_packet layout. It has no variables and no expressions: the constructor
 * collects the views into 28 slots, and executeBindings only clears the dirty flags.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

/**
 * Instances are built from an inflated root: mapBindings fills a 28-entry array whose slot 0 is
 * the root LinearLayout and whose slots 1 to 27 hold the views with ids listed below.
 */
public class ActivityOpenPacketBindingImpl extends ActivityOpenPacketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here and only collects plain views.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these numbers must match the
        // indexes the private constructor casts. For example, R.id.btnBack goes to slot 1, which
        // reaches the parent constructor as its first view, an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btn_open, 2);
        sViewsWithIds.put(R.id.btnRight, 3);
        sViewsWithIds.put(R.id.icon_progress, 4);
        sViewsWithIds.put(R.id.icon_word, 5);
        sViewsWithIds.put(R.id.img_result_avatar, 6);
        sViewsWithIds.put(R.id.img_result_gift, 7);
        sViewsWithIds.put(R.id.layout_anim_bottom, 8);
        sViewsWithIds.put(R.id.layout_anim_top, 9);
        sViewsWithIds.put(R.id.layout_expire, 10);
        sViewsWithIds.put(R.id.layout_open, 11);
        sViewsWithIds.put(R.id.layout_result, 12);
        sViewsWithIds.put(R.id.layout_result_desc, 13);
        sViewsWithIds.put(R.id.tv_from, 14);
        sViewsWithIds.put(R.id.tvMessage, 15);
        sViewsWithIds.put(R.id.tv_packet_name, 16);
        sViewsWithIds.put(R.id.tv_result_coin_gain, 17);
        sViewsWithIds.put(R.id.tv_result_desc, 18);
        sViewsWithIds.put(R.id.tv_result_from, 19);
        sViewsWithIds.put(R.id.tv_result_gift_gain, 20);
        sViewsWithIds.put(R.id.tv_result_message, 21);
        sViewsWithIds.put(R.id.tv_result_receive, 22);
        sViewsWithIds.put(R.id.tv_result_save, 23);
        sViewsWithIds.put(R.id.tv_rule, 24);
        sViewsWithIds.put(R.id.txt_result_gift_count, 25);
        // recyclerView and refresh_layout take the last two slots, 26 and 27, but the constructor
        // passes them between slots 13 and 14, because the argument order follows the parent
        // constructor's parameters and not the slot numbers.
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.refresh_layout, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 28 passed to mapBindings is the array size, one more than the highest slot in
     * sViewsWithIds, so slot 27 fits.
     */
    public ActivityOpenPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityOpenPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. Each cast throws
        // ClassCastException if the view with that id in the layout has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.quadabex.fellow.widget.htmltextview.HtmlTextView) bindings[23]
            , (com.quadabex.fellow.widget.htmltextview.HtmlTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 holds the root view itself, which mapBindings places there without an entry in
        // the id map.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings; setRootTag then attaches the
        // binding under its own tag key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0 (0x1), the single flag in the mapping below; any nonzero value
                // makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings for a later frame instead of running it
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs. The field starts with all
            // bits set, and invalidateAll then sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so a reported change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock invalidateAll takes. An invalidation that
        // races with this call is either consumed here or left set for the next pass.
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
