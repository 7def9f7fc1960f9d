/*
 * Builds the concrete binding for activity_material_quota: the constructor walks the root with
 * mapBindings, casts each slot into its field and then marks the binding dirty. The layout binds
 * no variables and observes no fields, so no method here writes to a view. The only mutable state
 * is mDirtyFlags, guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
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

public class ActivityMaterialQuotaBindingImpl extends ActivityMaterialQuotaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view id its slot in the bindings array. Slot 0 is the root, which is why
    // mapBindings below allocates 8 entries for these 7 ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_top, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.manager, 3);
    sViewsWithIds.put(R.id.total, 4);
    sViewsWithIds.put(R.id.img_more, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.btn_submit, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMaterialQuotaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityMaterialQuotaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the table above. For example, bindings[7] is the R.id.btn_submit view passed as
    // btnSubmit, and bindings[1] is the R.id.ll_top layout passed as llTop.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.base.library.widget.RecyclerViewBase) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag mapBindings read to find the root, then setRootTag attaches this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending. requestRebind then schedules executeBindings.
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
      // Nothing is stored; every variable id gets true.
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
