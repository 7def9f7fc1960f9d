/*
 * Concrete binding for activity_material_quota_list that gathers its views with mapBindings, fills
 * the two fields and flags itself for a first pass. No variables or observed fields exist, so
 * executeBindings only resets mDirtyFlags. That flag, read and written under the instance lock, is
 * the sole state shared between invalidateAll, hasPendingBindings and executeBindings.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityMaterialQuotaListBindingImpl extends ActivityMaterialQuotaListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, so the two ids take slots 1 and 2, and mapBindings
    // allocates 3 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvData, 1);
    sViewsWithIds.put(R.id.btnIncreaseQuota, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityMaterialQuotaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMaterialQuotaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is swapped relative to the table: slot 2, R.id.btnIncreaseQuota, goes first as
    // btnIncreaseQuota, and slot 1, R.id.rvData, second.
    super(bindingComponent, root, 0
        , (com.base.library.widget.ButtonBase) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Drops the tag used while mapping the root, then ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value makes hasPendingBindings true until executeBindings runs.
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
      // No variable is kept; true comes back for every id.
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
