/*
 * Concrete binding for the quick order pairing screen. It builds the view array once and unpacks
 * it into the parent's fields by index. With no variables, no includes and no observed fields, its
 * data binding part does nothing. invalidateAll sets a single dirty bit and requests a rebind, and
 * executeBindings only clears that bit.
 */
package com.quadabex.fellow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public class ActivityQuickOrderPairBindingImpl extends ActivityQuickOrderPairBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No include tags exist in this layout, so there is no child binding to forward calls to.
    sIncludes = null;
    // Ids map to slots 1 to 13; slot 0 is kept for the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.tv_pair_status_text, 2);
    sViewsWithIds.put(R.id.tv_secs, 3);
    sViewsWithIds.put(R.id.tv_remark, 4);
    sViewsWithIds.put(R.id.pairing_group, 5);
    sViewsWithIds.put(R.id.waveView, 6);
    sViewsWithIds.put(R.id.pairRotate, 7);
    sViewsWithIds.put(R.id.iv_avatar, 8);
    sViewsWithIds.put(R.id.tv_countdown, 9);
    sViewsWithIds.put(R.id.tv_tip, 10);
    sViewsWithIds.put(R.id.paired_view, 11);
    sViewsWithIds.put(R.id.tv_pair_count, 12);
    sViewsWithIds.put(R.id.banner, 13);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityQuickOrderPairBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots hold the root at 0 plus the thirteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityQuickOrderPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false; banner comes from bindings[13] because R.id.banner was put at 13.
    super(bindingComponent, root, 0
      , (androidx.viewpager2.widget.ViewPager2) bindings[13]
      , (android.widget.ImageView) bindings[1]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ScrollView) bindings[11]
      , (androidx.constraintlayout.widget.Group) bindings[5]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[10]
      , (android.widget.ImageView) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used to find the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at the end of construction so one pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used; any non-zero value makes hasPendingBindings report true.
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
    // Any variable id is accepted and ignored, since the layout declares none.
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
        // The pass has nothing to push into views, so clearing the flag is all it does.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
