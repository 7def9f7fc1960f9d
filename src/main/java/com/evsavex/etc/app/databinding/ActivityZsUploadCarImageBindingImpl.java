/*
 * Concrete binding for the car image upload layout. mapBindings walks the inflated hierarchy once,
 * putting the root in slot 0 and each of the eight registered ids into its slot. The constructor
 * then casts the slots into the parent's fields. With no variables or observed fields, mDirtyFlags
 * only marks a requested rebind, and executeBindings clears it.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityZsUploadCarImageBindingImpl extends ActivityZsUploadCarImageBinding {

  /**
   * Null because the layout has no include tags.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots starting at 1, since slot 0 is the root.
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
    sViewsWithIds.put(R.id.btnNext, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityZsUploadCarImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityZsUploadCarImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first argument is bindings[8] because R.id.btnNext was put at slot 8. The remaining
    // casts follow the parent's field order in the same way.
    super(bindingComponent, root, 0
        , (com.base.library.widget.ButtonBase) bindings[8]
        , (com.base.library.widget.ItemInputView) bindings[6]
        , (com.base.library.widget.ItemInputView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout marker tag. setRootTag then tags the root with this binding, so later
    // lookups on the root return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the initial binding pass after all views are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough with no variables; any non-zero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings write under.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is reported as set and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply, so clearing the flags completes the pass and leaves
    // hasPendingBindings false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
