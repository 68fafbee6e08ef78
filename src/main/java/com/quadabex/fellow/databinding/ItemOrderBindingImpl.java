/*
 * Implements ItemOrderBinding by locating the fourteen id'd views of item_order in one pass and
 * passing them to the parent constructor. A static table maps each view id to a slot index, and
 * mapBindings fills an array of those slots, with the layout root in slot 0. The layout declares
 * no variables and no observed fields, so the binding cycle only tracks a single dirty flag.
 * invalidateAll sets the flag, requestRebind schedules work, and executeBindings clears the flag
 * without touching any view.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ItemOrderBindingImpl extends ItemOrderBinding {
  /**
   * Null because the layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slots 1 to 14 are used, and slot 0 is
   * reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // For example, R.id.txtHeader goes to slot 1, so bindings[1] becomes txtHeader in the
    // constructor below.
    sViewsWithIds.put(R.id.txtHeader, 1);
    sViewsWithIds.put(R.id.txtStatus, 2);
    sViewsWithIds.put(R.id.imgStarBg, 3);
    sViewsWithIds.put(R.id.imgStar, 4);
    sViewsWithIds.put(R.id.imgAvatar, 5);
    sViewsWithIds.put(R.id.txtDate, 6);
    sViewsWithIds.put(R.id.imgService, 7);
    sViewsWithIds.put(R.id.txtService, 8);
    sViewsWithIds.put(R.id.viewBottom, 9);
    sViewsWithIds.put(R.id.txtPayed, 10);
    sViewsWithIds.put(R.id.txtPayAmount, 11);
    sViewsWithIds.put(R.id.btnRight, 12);
    sViewsWithIds.put(R.id.btnLeft, 13);
    sViewsWithIds.put(R.id.viewBottomExtra, 14);
  }
  /**
   * The root LinearLayout has no id, so it is kept here instead of as a public field.
   */
  private final android.widget.LinearLayout mboundView0;

  /**
   * Requests 15 slots: the 14 mapped ids plus the root at index 0.
   */
  public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because nothing is observed. The arguments follow the
    // parent's parameter order, not slot order; for example, btnLeft comes first but is read from
    // bindings[13], matching its entry in sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[12]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.view.View) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag that was read while mapping views, then setRootTag records this
    // binding on the root so later lookups return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind pass runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes the flag under the same lock that hasPendingBindings and executeBindings use, so
        // a rebind on the UI thread and a call from elsewhere see a consistent value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true from construction until the first executeBindings, and again after each
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist in the layout, so clearing the flag is the whole binding step.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
   * 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
