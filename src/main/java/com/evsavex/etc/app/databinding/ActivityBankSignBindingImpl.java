/*
 * Concrete binding for the bank sign layout: it finds the root ScrollView and 22 identified views
 * by id, casts each into the matching constructor slot of the abstract parent, and then writes
 * nothing to them. The static table maps each view id to a slot in the array that mapBindings
 * fills, and the private constructor reads that array by those slot numbers. One long of dirty
 * flags tracks whether a rebind is pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityBankSignBindingImpl extends ActivityBankSignBinding {

  /**
   * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
   * build.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps a view id to its index in the bindings array; index 0 is left for the root view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 22 must stay unique and below the array size of 23 passed to mapBindings, or a
    // view would overwrite another or fall outside the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.step_view, 1);
    sViewsWithIds.put(R.id.bankName, 2);
    sViewsWithIds.put(R.id.bankAddress, 3);
    sViewsWithIds.put(R.id.bankType, 4);
    sViewsWithIds.put(R.id.bankCard, 5);
    sViewsWithIds.put(R.id.id_card_front, 6);
    sViewsWithIds.put(R.id.img_id_card_front, 7);
    sViewsWithIds.put(R.id.id_card_back, 8);
    sViewsWithIds.put(R.id.img_id_card_back, 9);
    sViewsWithIds.put(R.id.bankOwner, 10);
    sViewsWithIds.put(R.id.idCard, 11);
    // Example: R.id.III maps to 12, so the constructor casts bindings[12] to LinearLayout and
    // passes it as the first view argument, III.
    sViewsWithIds.put(R.id.III, 12);
    sViewsWithIds.put(R.id.sex, 13);
    sViewsWithIds.put(R.id.address, 14);
    sViewsWithIds.put(R.id.expiration, 15);
    sViewsWithIds.put(R.id.expiration_start, 16);
    sViewsWithIds.put(R.id.expiration_end, 17);
    sViewsWithIds.put(R.id.occupation, 18);
    sViewsWithIds.put(R.id.phone, 19);
    sViewsWithIds.put(R.id.edit_code, 20);
    sViewsWithIds.put(R.id.btn_send, 21);
    sViewsWithIds.put(R.id.btn_submit, 22);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  /**
   * Public entry used when the binding is created for a root view; it builds the bindings array
   * and delegates to the private constructor.
   */
  public ActivityBankSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 23 is one root slot plus the 22 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must agree with the view class in the layout at that id, and each index with
   * sViewsWithIds; a mismatch throws ClassCastException or hands the wrong view to a field.
   */
  private ActivityBankSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[12]
      , (com.base.library.widget.ItemInputView) bindings[14]
      , (com.base.library.widget.ItemMenuView) bindings[3]
      , (com.base.library.widget.ItemInputView) bindings[5]
      , (com.base.library.widget.ItemMenuView) bindings[2]
      , (com.base.library.widget.ItemInputView) bindings[10]
      , (com.base.library.widget.ItemMenuView) bindings[4]
      , (android.widget.Button) bindings[21]
      , (android.widget.Button) bindings[22]
      , (android.widget.EditText) bindings[20]
      , (com.base.library.widget.ItemMenuView) bindings[15]
      , (com.base.library.widget.ItemMenuView) bindings[17]
      , (com.base.library.widget.ItemMenuView) bindings[16]
      , (com.base.library.widget.ItemInputView) bindings[11]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[7]
      , (com.base.library.widget.ItemMenuView) bindings[18]
      , (com.base.library.widget.ItemInputView) bindings[19]
      , (com.base.library.widget.ItemMenuView) bindings[13]
      , (com.evsavex.etc.app.view.HorizontalStepView) bindings[1]
      );
    // Slot 0 is always the root of the mapped tree, here a ScrollView.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag that mapBindings matched on the root view, so the view no longer carries it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with 1,
    // then schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since this binding has no variables or observed fields to give their
        // own bits.
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings rather than running it right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, including the initial all-ones value before the
        // constructor's invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No variable is stored; any variableId and value are reported as set and have no effect on the
   * views.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * With 0 local fields registered, no observable change is routed here, and false means nothing
   * is marked dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Writes to no view; it only marks the pending rebind as done so hasPendingBindings returns
   * false afterwards.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Done under the same lock as invalidateAll so a concurrent invalidation cannot be
        // half-seen.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
