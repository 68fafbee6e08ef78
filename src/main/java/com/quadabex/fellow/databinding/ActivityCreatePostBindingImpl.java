/*
 * Builds the concrete binding for activity_create_post. mapBindings walks the inflated tree once
 * and fills a 24-slot array from the id table, and the private constructor casts each slot into
 * the parent's field. The layout has no includes, variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty bit under the
 * instance lock.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityCreatePostBindingImpl extends ActivityCreatePostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table means the layout has no include tags to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        // The ids here are btn_create and et_content while the fields are btnCreate and etContent;
        // lookup is by id, so only the slot number links them.
        sViewsWithIds.put(R.id.btn_create, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.viewGift, 5);
        sViewsWithIds.put(R.id.viewLinkGift, 6);
        sViewsWithIds.put(R.id.btnCloseGift, 7);
        sViewsWithIds.put(R.id.cellCircle, 8);
        sViewsWithIds.put(R.id.txtPrivateCircle, 9);
        sViewsWithIds.put(R.id.viewCircle, 10);
        sViewsWithIds.put(R.id.iconPrivate, 11);
        sViewsWithIds.put(R.id.txtCircleName, 12);
        sViewsWithIds.put(R.id.txtCircleLike, 13);
        sViewsWithIds.put(R.id.cellLive, 14);
        // Each cell row and its link view take adjacent slots, for example cellLive at 14 and
        // liveLink at 15.
        sViewsWithIds.put(R.id.liveLink, 15);
        sViewsWithIds.put(R.id.cellService, 16);
        sViewsWithIds.put(R.id.serviceLink, 17);
        sViewsWithIds.put(R.id.cellHomepage, 18);
        sViewsWithIds.put(R.id.userLink, 19);
        sViewsWithIds.put(R.id.cellGroup, 20);
        sViewsWithIds.put(R.id.groupLink, 21);
        sViewsWithIds.put(R.id.cellFamily, 22);
        sViewsWithIds.put(R.id.familyLink, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreatePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: slot 0 for the root LinearLayout plus the 23 views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so the slot numbers jump; for
        // example bindings[22] (cellFamily) is the fifth argument. Reordering either list without
        // the other would cast a view into the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (com.quadabex.fellow.ui.feed.views.CreatePostLinkView) bindings[23]
            , (com.quadabex.fellow.ui.feed.views.CreatePostLinkView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (com.quadabex.fellow.ui.feed.views.CreatePostLinkView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.quadabex.fellow.ui.feed.views.CreatePostLinkView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.quadabex.fellow.ui.feed.views.CreatePostLinkView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.quadabex.fellow.ui.feed.views.PostSmallLinkView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root for later
        // bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping comment.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            // With no declared variables, every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were reserved (count 0), so there is nothing to route.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no expressions exist to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
