/*
 * Concrete binding for dialog_web that wires in the included layout_title_binding as a child
 * binding. It maps the progress bar and web view by id and registers titleBar as local field 0. It
 * forwards invalidation, pending-binding checks, the lifecycle owner and rebinding to that child.
 * Dirty bit 0x1 marks a change reported by titleBar, and 0x2 marks a full invalidation.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class DialogWebBindingImpl extends DialogWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // IncludedLayouts is sized 5, like the bindings array. The include sits inside slot 1
    // (layoutTitle) and its binding goes to slot 2, so bindings[2] holds a
    // LayoutTitleBindingBinding rather than a view.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"layout_title_binding"},
        new int[] {2},
        new int[] {R.layout.layout_title_binding});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.webView, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 1 because titleBar is watched as local field 0, which onFieldChange
    // dispatches on.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (com.quadabex.fellow.databinding.LayoutTitleBindingBinding) bindings[2]
        , (android.webkit.WebView) bindings[4]
        );
    this.layoutTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers titleBar as a contained binding, so the title binding's rebind requests are routed
    // through this binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so one invalidateAll refreshes both this layout and the
    // included title.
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
    // Pending work in the included title counts as pending here, even when this binding's own
    // flags are clear.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
  private boolean onChangeTitleBar(com.quadabex.fellow.databinding.LayoutTitleBindingBinding TitleBar, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and reports a change. Other field ids are ignored.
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
      mDirtyFlags = 0;
    }
    // After clearing the flags, runs the title binding's own pending bindings, because this
    // binding has no expressions of its own.
    executeBindingsOn(titleBar);
  }
  // dirty flag; bit 0x1L tracks titleBar
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
