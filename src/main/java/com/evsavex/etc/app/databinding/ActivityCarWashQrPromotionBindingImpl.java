/*
 * Concrete binding for the car wash QR promotion layout: mapBindings fills an array with the root
 * NestedScrollView and six views found by id, and the private constructor casts them by slot into
 * the parent's fields. A single dirty-flag long is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which writes nothing to the views. Without
 * variables or observable fields, setVariable and onFieldChange have no effect.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityCarWashQrPromotionBindingImpl extends ActivityCarWashQrPromotionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so nothing nested is bound.
    sIncludes = null;
    // Id to slot map; slot 0 is kept for the root view and slots 1 to 6 for the ids below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tvCarProduct, 2);
    sViewsWithIds.put(R.id.ivCode, 3);
    sViewsWithIds.put(R.id.btnReQR, 4);
    sViewsWithIds.put(R.id.btnDownload, 5);
    sViewsWithIds.put(R.id.btnShare, 6);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public ActivityCarWashQrPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 covers the root slot plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCarWashQrPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: R.id.btnReQR maps to 4, so bindings[4] is cast to Button and passed second, as
    // btnReQR.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[5]
      , (android.widget.Button) bindings[4]
      , (android.widget.Button) bindings[6]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // Slot 0 is the root, here an androidx NestedScrollView; a different root class in the layout
    // would make this cast throw.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root tag once mapBindings has used it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Overwrites the all-ones initial flags with bit 0 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value, including the initial all ones, means a rebind is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is kept; every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so nothing is marked dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing under the lock keeps this consistent with invalidateAll on another thread.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
