/*
 * Concrete binding for the truck examine complete layout. On construction, mapBindings walks the
 * inflated hierarchy once and fills an array: slot 0 gets the root, and each view whose id appears
 * in sViewsWithIds gets its mapped slot. The constructor then casts those slots into the parent's
 * public fields. The layout declares no variables and observes no fields, so mDirtyFlags only
 * records whether a rebind was requested, and executeBindings simply clears it.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityZsTruckExamineCompleteBindingImpl extends ActivityZsTruckExamineCompleteBinding {

  /**
   * Null because the layout contains no include tags whose bindings need collecting.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so ids
   * start at 1.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivStatus, 1);
    sViewsWithIds.put(R.id.tvStatus, 2);
    sViewsWithIds.put(R.id.tvFail, 3);
    sViewsWithIds.put(R.id.tvMessage, 4);
    sViewsWithIds.put(R.id.llQrCode, 5);
    sViewsWithIds.put(R.id.ivCode, 6);
    sViewsWithIds.put(R.id.btnLayout, 7);
    sViewsWithIds.put(R.id.btnReSubmit, 8);
    sViewsWithIds.put(R.id.btnComplete, 9);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityZsTruckExamineCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 10 is the root plus the nine ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityZsTruckExamineCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing observable is bound. The first cast argument is
    // bindings[9] because R.id.btnComplete was put at slot 9; each later argument follows the same
    // id-to-slot lookup.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout marker tag on the root. setRootTag then tags the root with this binding,
    // so later lookups on the same view find this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass right after the views are wired.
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
    // Reads the flags under the same lock that invalidateAll and executeBindings use to write
    // them.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is reported as set and the value is discarded.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply. Clearing the flags makes hasPendingBindings return false
    // until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
