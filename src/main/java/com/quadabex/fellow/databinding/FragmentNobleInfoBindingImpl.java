/*
 * Binds the noble-info layout's views into typed fields, with no data variables or expressions to
 * apply. The public constructor has mapBindings walk the inflated view tree once and drop each
 * view into an array slot chosen by sViewsWithIds. The private constructor then casts those slots
 * into the superclass fields and the root field. Rebinding is driven by mDirtyFlags: invalidateAll
 * sets it, requestRebind schedules executeBindings, and executeBindings only clears it, so
 * hasPendingBindings turns false after the first pass.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.noble.NobleProgressBar;
import com.quadabex.fellow.ui.noble.NobleScalesView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentNobleInfoBindingImpl extends FragmentNobleInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 13 ids fill slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgRipple, 1);
        sViewsWithIds.put(R.id.imgNoble, 2);
        sViewsWithIds.put(R.id.tvNobleStatus, 3);
        sViewsWithIds.put(R.id.nobleTabs, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tvPrivilegeCount, 6);
        sViewsWithIds.put(R.id.btnTopNoble, 7);
        sViewsWithIds.put(R.id.layoutProgress, 8);
        sViewsWithIds.put(R.id.tvMyNobleExp, 9);
        sViewsWithIds.put(R.id.btnMyNobleRecords, 10);
        sViewsWithIds.put(R.id.btnRules, 11);
        sViewsWithIds.put(R.id.seekBar, 12);
        sViewsWithIds.put(R.id.imgScales, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentNobleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is the root slot plus the 13 mapped ids. A view missing from the
        // layout leaves its slot null, and the casts below pass that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNobleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order, which
        // is why bindings[10] comes second. A slot paired with the wrong cast fails here with
        // ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (NobleScalesView) bindings[13]
            , (LinearLayout) bindings[8]
            , (MagicIndicator) bindings[4]
            , (RecyclerView) bindings[5]
            , (NobleProgressBar) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout left on the root so app code can use it. setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it replaces the all-ones value from the field
                // initializer, which has already run by the time the constructor body calls this,
                // and leaves exactly one pending pass.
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
            // Nothing in the layout is bound to data, so a pass only resets the flags, under the
            // same lock that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
