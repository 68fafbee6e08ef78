/*
 * Concrete binding that resolves the fourteen named views of the host-level item and owns the
 * dirty state. The public constructor calls mapBindings with a fifteen-slot array. The private
 * constructor hands slots 1 to 14 to the superclass in its field order, keeps slot 0 as the root
 * LinearLayout, then tags the root and schedules a first pass. As the layout binds no variables,
 * setVariable and onFieldChange change nothing and executeBindings only clears the flag.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ItemUserHostLevelBindingImpl extends ItemUserHostLevelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The values are array indices, not ids: 0 is the root and 1 to 14 are the tagged views, which
     * is why mapBindings is asked for 15 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.viewHostLevel, 2);
        sViewsWithIds.put(R.id.imgHostLevel, 3);
        sViewsWithIds.put(R.id.bgHostLevel, 4);
        sViewsWithIds.put(R.id.imgHostAvatar, 5);
        sViewsWithIds.put(R.id.txtTopBadge, 6);
        sViewsWithIds.put(R.id.txtLiving, 7);
        sViewsWithIds.put(R.id.viewHostTitles, 8);
        sViewsWithIds.put(R.id.txtHostTitle, 9);
        sViewsWithIds.put(R.id.txtHostSubtitle, 10);
        sViewsWithIds.put(R.id.viewTopUserTitles, 11);
        sViewsWithIds.put(R.id.txtTopUserTitle, 12);
        sViewsWithIds.put(R.id.txtTopUserSubtitle, 13);
        sViewsWithIds.put(R.id.txtDetail, 14);
    }
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public ItemUserHostLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemUserHostLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to the superclass's alphabetical parameter order, e.g.
        // bgHostLevel comes from slot 4 and txtTitle from slot 1; adding a view means updating
        // both the table and this list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.quadabex.fellow.ui.live.views.TopBadgeView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag, which later bind calls on the same view rely on
        // to find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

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
}
