/*
 * Implements the replenishment application record item binding. The constructor finds the views in
 * nineteen binding slots. setItem stores the item and requests a rebind. executeBindings then
 * reads the item's click listener and its nested record to fill eight text views and wire the
 * confirm-receipt button. Dirty bit 0x1 marks a new item and 0x2 a full invalidation, and
 * executeBindings takes and clears both under the instance lock. A null item clears the button's
 * listener; a null item or record leaves every string null and the count at 0.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemActivityReplenishApplyRecordBindingImpl extends ItemActivityReplenishApplyRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llData, 10);
    sViewsWithIds.put(R.id.layoutSpare, 11);
    sViewsWithIds.put(R.id.tvSpareText, 12);
    sViewsWithIds.put(R.id.tvSpare, 13);
    sViewsWithIds.put(R.id.layoutExpress, 14);
    sViewsWithIds.put(R.id.tvCopy, 15);
    sViewsWithIds.put(R.id.llConsignee, 16);
    sViewsWithIds.put(R.id.layoutApplicationTime, 17);
    sViewsWithIds.put(R.id.cbMore, 18);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Slots 3 and 5 to 8 receive bound text but have no field in the base class, so this class keeps
   * them privately.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;

  /**
   * Starts with all bits set; invalidateAll in the constructor narrows it to 0x2, so the first
   * pass writes every view.
   */
  private long mDirtyFlags = -1L;

  public ItemActivityReplenishApplyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the highest slot index used (18) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ItemActivityReplenishApplyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: the button is slot 9, tvProduct 1, tvStatus 2 and
    // tvCourierNo 4, and the rest come from the id-only slots.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[9]
      , (android.widget.CheckBox) bindings[18]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[2]
      );
    // Tags are cleared on each view that carries an expression, after mapBindings has used them to
    // locate it.
    this.btnConfirmReceipt.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvCourierNo.setTag(null);
    this.tvProduct.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from setItem or invalidateAll until executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.ReplenishApplyRecordItem) variable);
        }
        else {
            // Only BR.item is accepted; other ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.item.ReplenishApplyRecordItem Item) {
      this.mItem = Item;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Observers of the item property are notified before the rebind is requested.
      notifyPropertyChanged(BR.item);
      super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes inside the item or its record never cause a
    // rebind; setItem must be called again to refresh the views.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step keeps the bits set by a concurrent setItem
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDataCreateTime = null;
    java.lang.String itemDataAddressDetails = null;
    java.lang.String itemDataStatusDes = null;
    android.view.View.OnClickListener androidViewViewOnClickListenerItem = null;
    int itemDataNumber = 0;
    com.evsavex.etc.app.item.ReplenishApplyRecordItem item = mItem;
    java.lang.String itemDataNumberText = null;
    com.evsavex.etc.app.bean.ReplenishApplyRecord itemData = null;
    java.lang.String itemDataEtcTypeName = null;
    java.lang.String itemDataUserName = null;
    java.lang.String itemDataPhone = null;
    java.lang.String itemDataTrackingNumber = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // The click listener is read from the item, not from the record, so the button
                // gets it even when item.data is null.
                if (item != null) {
                    // read item.onClickListener
                    androidViewViewOnClickListenerItem = item.getOnClickListener();
                    // read item.data
                    itemData = item.data;
                }


                // The address comes from getAddressDetails, while the other values are plain field
                // reads.
                if (itemData != null) {
                    // read item.data.addressDetails
                    itemDataAddressDetails = itemData.getAddressDetails();
                    // read item.data.userName
                    itemDataUserName = itemData.userName;
                    // read item.data.number
                    itemDataNumber = itemData.number;
                    // read item.data.etcTypeName
                    itemDataEtcTypeName = itemData.etcTypeName;
                    // read item.data.statusDes
                    itemDataStatusDes = itemData.statusDes;
                    // read item.data.phone
                    itemDataPhone = itemData.phone;
                    // read item.data.trackingNumber
                    itemDataTrackingNumber = itemData.trackingNumber;
                    // read item.data.createTime
                    itemDataCreateTime = itemData.createTime;
                }


                // Concatenation turns the int into text: a record with number 3 shows "3", and a
                // missing item or record shows "0" rather than blank.
                itemDataNumberText = "" + itemDataNumber;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Assigning unconditionally means a null listener replaces whatever listener the button had
      // before.
      this.btnConfirmReceipt.setOnClickListener(androidViewViewOnClickListenerItem);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataNumberText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDataUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDataPhone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDataAddressDetails);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemDataCreateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourierNo, itemDataTrackingNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, itemDataEtcTypeName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemDataStatusDes);
    }
  }
}
