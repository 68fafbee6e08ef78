/*
 * Concrete binding for the password setting screen. It unpacks the mapped views into the parent's
 * fields and keeps the included title bar in step with this binding. The layout declares no
 * variables, so its work is dirty-flag bookkeeping. invalidateAll marks itself and titleBar dirty
 * and requests a rebind, and executeBindings clears the flags and then runs titleBar's pass.
 * Changes that titleBar reports come back through onFieldChange and set their own bit.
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

public class ActivityPwdSettingBindingImpl extends ActivityPwdSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are four slots: 0 is the root LinearLayout, 1 the title bar binding included inside
    // slot 0, and 2 and 3 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_binding"},
        new int[] {1},
        new int[] {com.quadabex.fellow.R.layout.layout_title_binding});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_pwd, 2);
    sViewsWithIds.put(R.id.btn_save, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPwdSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills a slot array that the private constructor unpacks
    // by index; for example, R.id.btn_save is put at 3, so btnSave is bindings[3].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPwdSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives titleBar field id 0, the case that onFieldChange handles.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[3]
      , (android.widget.EditText) bindings[2]
      , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that marked the root for mapping.
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    // Records this binding on the root view so that later bind lookups on it return this instance.
    setRootTag(root);
    // Runs last, once every field is assigned, so the first pass sees complete state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for the binding itself; titleBar's bit 0x1 is left clear because the next
        // line invalidates titleBar directly.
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
    // A clean parent still reports pending work while titleBar has changes it has not yet
    // executed.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on so that the included layout follows the same lifecycle.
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
      // Only a whole-object change, BR._all, marks titleBar dirty; other field ids return false
      // and request nothing.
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
        // Flags are cleared under the lock before any work, so a change that arrives during the
        // pass sets a fresh bit for the next pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so every id is accepted, nothing is stored and true comes back.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
