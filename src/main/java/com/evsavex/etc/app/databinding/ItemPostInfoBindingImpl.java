/*
 * Copies a PostInfoItem's TrackBean scanDate and content into two text views of the row. The
 * constructor maps six slots, keeps the root layout and both text views, and calls invalidateAll
 * so the first pass refreshes everything. setItem and invalidateAll set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings swaps the flags to zero under that lock,
 * then walks item, item.data and the two fields.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemPostInfoBindingImpl extends ItemPostInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 5 hold the views found by id; slots 0 to 2 come from the tagged layout and text
    // views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.dot, 3);
    sViewsWithIds.put(R.id.dash, 4);
    sViewsWithIds.put(R.id.latest, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemPostInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root layout, two bound text views, and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPostInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor wants dash, dot, latest, so slots are passed as 4, 3, 5 to match that
    // order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.base.library.widget.ShapeTextView) bindings[3]
        , (com.base.library.widget.ShapeTextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used to locate the view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops any pending item bit; the mask in executeBindings still covers the
        // item either way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Initial all-ones flags make a fresh binding report pending work.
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
      setItem((com.evsavex.etc.app.item.PostInfoItem) variable);
    }
    else {
      // Ids other than item are not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evsavex.etc.app.item.PostInfoItem Item) {
    // The field is written before the dirty bit is set, so the pass that this rebind triggers
    // reads the new item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDataScanDate = null;
    java.lang.String itemDataContent = null;
    com.evsavex.etc.app.item.PostInfoItem item = mItem;
    com.evsavex.etc.app.bean.TrackBean itemData = null;

    // 0x3 matches either an item change (0x1) or a full invalidate (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



      if (item != null) {
        // read item.data
        itemData = item.data;
      }


      // If either item or item.data is null, both strings stay null and both views get null text.
      if (itemData != null) {
        // read item.data.scanDate
        itemDataScanDate = itemData.scanDate;
        // read item.data.content
        itemDataContent = itemData.content;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both texts are always written together whenever any tracked bit is set.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataScanDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
