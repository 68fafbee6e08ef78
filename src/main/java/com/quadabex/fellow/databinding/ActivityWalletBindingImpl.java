/*
 * Builds the concrete wallet-screen binding. It walks the inflated tree once with mapBindings,
 * turning layout ids into a 26-slot array whose entries fill the parent's fields, then keeps a
 * small dirty-bit set that tracks only the included title bar. The binding holds no variables and
 * executeBindings sets no view properties, so each rebind only clears the flags and forwards the
 * work to titleBar. Construction, invalidateAll, the change callbacks and executeBindings all
 * share mDirtyFlags under the object's lock. The included binding is kept in step by forwarding
 * invalidation, pending checks and the lifecycle owner to it.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count: slot 0 is the root LinearLayout, slot 1 the included title
        // bar, and slots 2 to 25 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Declares that the view in slot 0 directly contains the layout_title_binding include,
        // whose binding mapBindings stores in slot 1 instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_binding"},
            new int[] {1},
            new int[] {R.layout.layout_title_binding});
        // Maps each view id to its slot in the bindings array; the private constructor reads these
        // same slot numbers, so any change here must be mirrored in its casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCoinRecord, 2);
        sViewsWithIds.put(R.id.viewCoin, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.txtCoins, 5);
        sViewsWithIds.put(R.id.btnCharge, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.tv_diamond, 8);
        sViewsWithIds.put(R.id.btnChargeDiamond, 9);
        sViewsWithIds.put(R.id.incomeTitle, 10);
        sViewsWithIds.put(R.id.btnIncomeRecord, 11);
        sViewsWithIds.put(R.id.incomeLayout, 12);
        sViewsWithIds.put(R.id.text1, 13);
        sViewsWithIds.put(R.id.txtIncome, 14);
        sViewsWithIds.put(R.id.btnWithdraw, 15);
        sViewsWithIds.put(R.id.exchangeLine, 16);
        sViewsWithIds.put(R.id.tvExchangeText, 17);
        sViewsWithIds.put(R.id.exchangeLayout, 18);
        sViewsWithIds.put(R.id.btnBuyDiamond, 19);
        sViewsWithIds.put(R.id.btnBuyCoins, 20);
        sViewsWithIds.put(R.id.btnBuyVIP, 21);
        sViewsWithIds.put(R.id.viewWealth, 22);
        sViewsWithIds.put(R.id.txtWealthLevel, 23);
        sViewsWithIds.put(R.id.vUserTags, 24);
        sViewsWithIds.put(R.id.txtInfo, 25);
    }
    /**
     * Every bit is set before the constructor body runs, and invalidateAll then narrows it to 0x2.
     * Bit 0x1 marks a title bar change and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the root tree once and returns the 26-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, number 0, for titleBar. Each cast reads the slot given
        // to that view's id, for example btnBuyCoins from slot 20 and btnWithdraw from slot 15.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (com.quadabex.fellow.widget.UserTagsView) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            );
        // Slot 0 is the root itself, kept here because no public field exposes it; clearing its
        // tag drops the marker that mapBindings read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        // Stores this binding as the root's tag, which lets a later bind call on the same view
        // find this instance.
        setRootTag(root);
        // Schedules the first pass so titleBar is bound even if no caller asks for it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier 0x1 bit is discarded; a full pass covers it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated too for the
        // forwarded executeBindingsOn call to redo its work.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts; for example 0x1 left by a title bar change is enough even if
            // titleBar itself reports nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed slot, the one reserved for titleBar; any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.quadabex.fellow.databinding.LayoutTitleBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quadabex.fellow.databinding.LayoutTitleBindingBinding TitleBar, int fieldId) {
        // fieldId 0 means the whole object changed and sets bit 0x1; changes to a single property
        // of titleBar fall through to false, and that binding handles them itself.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work means a change that arrives during the pass sets a bit
            // again and triggers another pass; for example 0x3, a full rebind plus a title bar
            // change, becomes 0 here.
            this.mDirtyFlags = 0L;
        }
        // The title bar is the only part with pending work, so that is all a pass runs.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
