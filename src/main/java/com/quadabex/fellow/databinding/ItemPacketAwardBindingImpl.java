/*
 * Implements ItemPacketAwardBinding for a layout whose root is a LinearLayoutCompat. A static
 * table assigns each of the six id'd views a slot from 1 to 6, and mapBindings fills a 7-element
 * array with the root in slot 0. The constructor casts each slot to the parent's parameter types.
 * With no layout variables or observed fields, the dirty-flag cycle only ever sets and clears bit
 * 0x1.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ItemPacketAwardBindingImpl extends ItemPacketAwardBinding {
  /**
   * Null because the layout includes no nested binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // For example, txtDate gets slot 1 and imgRecordArrow gets slot 6; the constructor reads these
    // same numbers.
    sViewsWithIds.put(R.id.txtDate, 1);
    sViewsWithIds.put(R.id.imgAvatar, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
    sViewsWithIds.put(R.id.imgGift, 5);
    sViewsWithIds.put(R.id.imgRecordArrow, 6);
  }
  /**
   * The root has no id and is not exposed publicly; it is only kept to clear its tag.
   */
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ItemPacketAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: six mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemPacketAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag read during mapping, then setRootTag stores this binding on the root for
    // later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces one initial rebind pass by marking the binding dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by this lock, which hasPendingBindings and executeBindings share.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from data, so this step only resets the pending flag.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change never requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * All bits set until the constructor's invalidateAll replaces the value with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
