/*
 * Concrete binding for the truck car image upload layout. mapBindings walks the inflated hierarchy
 * once: slot 0 gets the root, and each id in sViewsWithIds gets its slot, twelve ids in all. The
 * constructor hands those slots to the parent in field order. No variables or observed fields
 * exist, so mDirtyFlags only marks a requested rebind, and executeBindings clears it.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityZsTruckUploadCarImageBindingImpl extends ActivityZsTruckUploadCarImageBinding {

  /**
   * Null because the layout has no include tags to collect.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots starting at 1, since slot 0 holds the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvPhotoText, 1);
    sViewsWithIds.put(R.id.tvPhotoTip, 2);
    sViewsWithIds.put(R.id.ivCarFront, 3);
    sViewsWithIds.put(R.id.ivCloseCarFront, 4);
    sViewsWithIds.put(R.id.llCarInfo, 5);
    sViewsWithIds.put(R.id.etLicensePlate, 6);
    sViewsWithIds.put(R.id.etPhone, 7);
    sViewsWithIds.put(R.id.rlAxlesNum, 8);
    sViewsWithIds.put(R.id.rlAxlesNumText, 9);
    sViewsWithIds.put(R.id.rlAxlesNumHint, 10);
    sViewsWithIds.put(R.id.tvAxlesNum, 11);
    sViewsWithIds.put(R.id.btnNext, 12);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityZsTruckUploadCarImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root plus the twelve registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityZsTruckUploadCarImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order. For example, rlAxlesNumHint comes
    // from bindings[10] and rlAxlesNumText from bindings[9], matching the puts for
    // R.id.rlAxlesNumHint and R.id.rlAxlesNumText.
    super(bindingComponent, root, 0
        , (com.base.library.widget.ButtonBase) bindings[12]
        , (com.base.library.widget.ItemInputView) bindings[6]
        , (com.base.library.widget.ItemInputView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout marker tag. setRootTag then tags the root with this binding, so later
    // lookups on the root return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first binding pass once the fields are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no variables; any non-zero value means pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the lock that invalidateAll and executeBindings use when writing the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is reported as set and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to apply, clearing the flags is the whole pass. It leaves
    // hasPendingBindings false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
