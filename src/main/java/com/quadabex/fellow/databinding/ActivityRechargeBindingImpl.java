/*
 * Concrete binding for the recharge screen. It unpacks mapped views into the parent's fields and
 * keeps the included title bar in step with this binding. There are no variables, so the flow is
 * dirty-flag bookkeeping only. invalidateAll marks itself and titleBar and requests a rebind,
 * executeBindings clears the flags and then runs titleBar's pass, and title bar changes set bit
 * 0x1 through onFieldChange.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quadabex.fellow.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are eleven slots: 0 is the root, 1 the title bar included inside slot 0, and 2 to 10
    // the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_binding"},
        new int[] {1},
        new int[] {com.quadabex.fellow.R.layout.layout_title_binding});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_label, 2);
    sViewsWithIds.put(R.id.tv_coin, 3);
    sViewsWithIds.put(R.id.card, 4);
    sViewsWithIds.put(R.id.tv_choose_title, 5);
    sViewsWithIds.put(R.id.tv_choose_sub_title, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.tv_wechat_pay, 8);
    sViewsWithIds.put(R.id.tv_alipay, 9);
    sViewsWithIds.put(R.id.btn_recharge, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRechargeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the eleven slots in one walk of the tree, and the private constructor then
    // reads them by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for titleBar; btnRecharge is bindings[10]
    // because R.id.btn_recharge was put at 10, and card is bindings[4].
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[10]
      , (android.widget.LinearLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[1]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[8]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that marked the root for mapping.
    this.mboundView0.setTag(null);
    // Registers titleBar as a child binding of this one before the first invalidation, so the
    // first pass reaches it.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the binding's own bit; titleBar is invalidated directly on the next line instead
        // of through bit 0x1.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work is reported while either this binding's flags or titleBar's are non-zero.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included layout the same lifecycle owner as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.quadabex.fellow.databinding.LayoutTitleBindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(LayoutTitleBindingBinding TitleBar, int fieldId) {
    switch (fieldId) {
      // Only BR._all marks titleBar dirty; any other field id returns false, so no rebind follows.
      case com.quadabex.fellow.BR._all: {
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
        // Clearing under the lock before the work lets a change made during the pass set a new bit
        // for another pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is accepted, nothing is stored and the result is always true.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
