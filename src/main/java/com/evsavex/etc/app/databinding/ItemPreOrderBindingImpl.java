/*
 * Binds a PreOrderItem onto a card row. The bound values are the status text, the PreOrder id and
 * plate number, the call view's click listener, and a call visibility that depends on whether the
 * user's mobile number is empty. The constructor maps six slots, clears the mapping tags and calls
 * invalidateAll for a full first pass. setItem sets a dirty bit under the object lock and requests
 * a rebind; executeBindings takes and clears the bits under that lock, derives all values, then
 * writes them to the views.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemPreOrderBindingImpl extends ItemPreOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only order is found by id (slot 5); the other views are located through their tags.
    sViewsWithIds.put(R.id.order, 5);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemPreOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: card root plus five child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPreOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map as call 2, goOpen 4, order 5, orderNum 3, plateNumber 1, in the base constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.base.library.widget.ShapeTextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Tags are cleared only on the tag-located views; order keeps its own.
    this.call.setTag(null);
    this.goOpen.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.orderNum.setTag(null);
    this.plateNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidate uses bit 1 (0x2), which the bind mask 0x3 also matches.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Flags start as all ones, so a new binding is pending until bound.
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
      setItem((com.evsavex.etc.app.item.PreOrderItem) variable);
    }
    else {
      // Ids other than item are not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evsavex.etc.app.item.PreOrderItem Item) {
    // The new item is stored before the dirty bit, so the scheduled pass sees it.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean javaLangStringItemDataUserMobileIsEmpty = false;
    android.view.View.OnClickListener itemOnClickListener = null;
    java.lang.String itemStatus = null;
    java.lang.String itemDataUserMobile = null;
    com.evsavex.etc.app.item.PreOrderItem item = mItem;
    java.lang.String itemDataId = null;
    int callVisibility = 0;
    java.lang.String itemDataPlateNumber = null;
    com.evsavex.etc.app.bean.PreOrder itemData = null;

    // Runs when the item changed (0x1) or everything was invalidated (0x2).
    if ((dirtyFlags & 0x3L) != 0) {


      // The listener and status come from getters; data is read as a field.
      if (item != null) {
        // read item.onClickListener
        itemOnClickListener = item.getOnClickListener();
        // read item.status
        itemStatus = item.getStatus();
        // read item.data
        itemData = item.data;
      }


      // A null item or null data leaves mobile, id and plate null before the empty check.
      if (itemData != null) {
        // read item.data.userMobile
        itemDataUserMobile = itemData.userMobile;
        // read item.data.id
        itemDataId = itemData.id;
        // read item.data.plateNumber
        itemDataPlateNumber = itemData.plateNumber;
      }
      // read StringUtils.isEmpty(item.data.userMobile)
      javaLangStringItemDataUserMobileIsEmpty = com.base.library.utils.StringUtils.isEmpty(itemDataUserMobile);
      if((dirtyFlags & 0x3L) != 0) {
        if(javaLangStringItemDataUserMobileIsEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // read StringUtils.isEmpty(item.data.userMobile) ? View.GONE : View.VISIBLE
        callVisibility = (javaLangStringItemDataUserMobileIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // callVisibility is View.GONE when StringUtils.isEmpty reports the mobile empty, and
    // View.VISIBLE otherwise. For example, a data object with a non-empty mobile shows the call
    // view.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null item sets a null listener, so the call view then has no click handler.
      this.call.setOnClickListener(itemOnClickListener);
      this.call.setVisibility(callVisibility);
      // goOpen gets the status; orderNum and plateNumber get the PreOrder fields, each null when
      // absent.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goOpen, itemStatus);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNum, itemDataId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, itemDataPlateNumber);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
