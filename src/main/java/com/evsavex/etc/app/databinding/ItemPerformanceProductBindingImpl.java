/*
 * Writes the PerformanceProductInfo typeName into the row's text view. The constructor maps views
 * into a three-slot array, keeps them, and calls invalidateAll, so the first executeBindings runs
 * with the full-refresh bit set. setItem and invalidateAll set bits in mDirtyFlags under the
 * object lock and then request a rebind. executeBindings takes and clears those bits under the
 * same lock before it reads mItem.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemPerformanceProductBindingImpl extends ItemPerformanceProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps the RecyclerView id to slot 2 of the bindings array; slots 0 and 1 are filled from the
    // tagged root layout and text view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rvPerformanceQuantity, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemPerformanceProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPerformanceProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag by which the view was found during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which leaves only bit 1 (0x2); executeBindings treats that bit
        // the same as an item change.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts as all ones, so a new binding reports pending work until its first
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.evsavex.etc.app.bean.PerformanceProductInfo) variable);
    }
    else {
      // Any other variable id does not belong to this layout and is reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evsavex.etc.app.bean.PerformanceProductInfo Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no field change triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTypeName = null;
    com.evsavex.etc.app.bean.PerformanceProductInfo item = mItem;

    // The mask 0x3 covers bit 0 (item set) and bit 1 (invalidateAll). For example, after setItem
    // on an already bound row the flags go from 0 to 0x1, and 0x1 & 0x3 is nonzero, so the text is
    // rewritten.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null item leaves itemTypeName null, and that null is what gets passed to setText.
      if (item != null) {
        // read item.typeName
        itemTypeName = item.typeName;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTypeName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
