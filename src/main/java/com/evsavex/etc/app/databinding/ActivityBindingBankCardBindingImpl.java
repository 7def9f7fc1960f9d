/*
 * Concrete binding for the bank card layout: mapBindings collects the root LinearLayout and six
 * identified views into an array, and the private constructor casts them into the parent's fields
 * by slot number. A dirty-flag long records whether a rebind is pending; invalidateAll sets it and
 * schedules a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports it. No variables or observable fields are kept, so setVariable and onFieldChange change
 * nothing.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityBindingBankCardBindingImpl extends ActivityBindingBankCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because no other layout is included, so there are no nested bindings to map.
    sIncludes = null;
    // Slots 1 to 6 are taken by the ids below; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.idCard, 2);
    sViewsWithIds.put(R.id.bankCard, 3);
    sViewsWithIds.put(R.id.bankName, 4);
    sViewsWithIds.put(R.id.phone, 5);
    sViewsWithIds.put(R.id.btn_submit, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityBindingBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 7 is the root slot plus six ids; adding an id needs a larger size here and a
    // matching cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityBindingBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: R.id.btn_submit maps to 6, so bindings[6] is cast to Button and passed third, as
    // btnSubmit.
    super(bindingComponent, root, 0
      , (com.base.library.widget.ItemInputView) bindings[3]
      , (com.base.library.widget.ItemInputView) bindings[4]
      , (android.widget.Button) bindings[6]
      , (com.base.library.widget.ItemInputView) bindings[2]
      , (com.base.library.widget.ItemInputView) bindings[1]
      , (com.base.library.widget.ItemInputView) bindings[5]
      );
    // Slot 0 holds the layout's root, a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapBindings has used it.
    this.mboundView0.setTag(null);
    // Records this binding on the root so it can be found again from that view.
    setRootTag(root);
    // Replaces the all-ones initial flags with bit 0 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, as there are no variables or fields to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means pending; before the constructor's invalidateAll the value is all ones,
        // which also counts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any variableId, yet true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so returning false marks nothing dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The only work is clearing the flags under the lock, so hasPendingBindings turns false
        // afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
