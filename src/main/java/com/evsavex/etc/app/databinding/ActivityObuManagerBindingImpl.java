/*
 * Concrete binding for activity_obu_manager: mapBindings walks the root into a 9-slot array, the
 * constructor casts each slot into its field, and invalidateAll queues an initial pass. With no
 * variables and no observed fields, executeBindings touches no views and only resets mDirtyFlags.
 * That flag, accessed under the instance lock, links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityObuManagerBindingImpl extends ActivityObuManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Assigns slots 1 to 8 to the eight ids, leaving slot 0 for the root, hence the array size of
    // 9 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device, 1);
    sViewsWithIds.put(R.id.obu_name, 2);
    sViewsWithIds.put(R.id.plateNumber, 3);
    sViewsWithIds.put(R.id.obu_no, 4);
    sViewsWithIds.put(R.id.etc_no, 5);
    sViewsWithIds.put(R.id.cardInfo, 6);
    sViewsWithIds.put(R.id.obuInfo, 7);
    sViewsWithIds.put(R.id.img_scan, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityObuManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityObuManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map by the table, not by argument position. For example, cardInfo takes bindings[6],
    // from R.id.cardInfo, and plateNumber takes bindings[3], from R.id.plateNumber.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (com.base.library.widget.ItemMenuView) bindings[1]
        , (com.base.library.widget.ItemMenuView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.base.library.widget.ItemMenuView) bindings[2]
        , (com.base.library.widget.ItemMenuView) bindings[4]
        , (com.base.library.widget.ItemMenuView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings consumed on the root, then attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value means pending; requestRebind schedules executeBindings to clear it.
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
    boolean variableSet = true;
      // No variable is stored, and the answer is true for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
