/*
 * Pushes a MatInOrderItem's values into the row's views. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When the rebind runs,
 * executeBindings takes and clears mDirtyFlags under synchronized(this). If either bit is set, it
 * reads the item and its data bean once, and uses data.status, data.receiveType and data.trackNo
 * to decide which optional controls to show. It then writes text, visibility and click listeners
 * to the views. Changes inside an already bound item are not observed, so callers must call
 * setItem again to refresh the row.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.MatOrderBean;
import com.evsavex.etc.app.item.MatInOrderItem;

public class ItemMatInOrderNewBindingImpl extends ItemMatInOrderNewBinding {

  /**
   * No included layouts are bound into this row.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of the five label views to fixed slots 19 to 23 of the bindings array;
   * executeBindings never writes to these.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mat_label, 19);
    sViewsWithIds.put(R.id.rcv_employ_label, 20);
    sViewsWithIds.put(R.id.outbound_label, 21);
    sViewsWithIds.put(R.id.receipt_label, 22);
    sViewsWithIds.put(R.id.time_label, 23);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  /**
   * These three views are reached only through slots 13 to 15 and show the receive address,
   * contact and phone.
   */
  @NonNull
  private final android.widget.TextView mboundView13;
  @NonNull
  private final android.widget.TextView mboundView14;
  @NonNull
  private final android.widget.TextView mboundView15;

  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * mapBindings fills an array of 24 slots, numbered 0 to 23, from the inflated root.
   */
  public ItemMatInOrderNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ItemMatInOrderNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields. Slot order feeds the base constructor: for example, slot 1
    // becomes consItem, slot 2 tvTitle and slot 19 matLabel.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag of every view this class writes to, once the views have been mapped.
    this.consItem.setTag(null);
    this.expressLabel.setTag(null);
    this.expressNum.setTag(null);
    this.linAddress.setTag(null);
    this.matName.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.outboundNum.setTag(null);
    this.rcvEmploy.setTag(null);
    this.receiptWay.setTag(null);
    this.refuse.setTag(null);
    this.tvConfirmRcv.setTag(null);
    this.tvCopy.setTag(null);
    this.tvPreview.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind fills all views even if setItem is never called.
    // With a null item the texts come out null or empty, and the track-number views get visibility
    // 0, which is View.VISIBLE.
    invalidateAll();
  }

  /**
   * Overwrites the initial -1 with just 0x2, which executeBindings treats like a new item because
   * it tests the mask 0x3.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True from any set bit; executeBindings clears them all to zero.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only BR.item is handled; any other id returns false, so the caller knows the variable does not
   * belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.evsavex.etc.app.item.MatInOrderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable MatInOrderItem Item) {
    // The item is stored before the dirty bit is set, so the rebind that follows reads the new
    // value.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that BR.item changed, then schedules executeBindings.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  /**
   * Nothing is observed (local field count 0), so no field change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a setItem arriving mid-bind sets a fresh bit and a new
    // request instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemTrackNoVisibility = 0;
    String itemDataTrackNoText = null;
    MatInOrderItem item = mItem;
    boolean itemDataStatus2 = false;
    boolean itemDataStatus3 = false;
    boolean itemDataTrackNoNull = false;
    boolean itemDataReceiveType2 = false;
    int itemDataStatus = 0;
    int itemDataReceiveType = 0;
    String itemReqEmpName = null;
    MatOrderBean itemData = null;
    String itemDataTrackNo = null;
    View.OnClickListener itemOnClickListener = null;
    boolean itemDataIsRefused = false;
    View.OnClickListener itemOnClickListener1 = null;
    boolean itemDataStatus2IsRefused = false;
    boolean itemDataStatus3HeadDepartmentOut = false;
    String itemDataMatName = null;
    String itemReceiveAddress = null;
    String itemMovNum = null;
    String itemTime = null;
    String itemDataPhone = null;
    String itemDataContact = null;
    String itemStatus = null;
    String itemReceiveType = null;
    boolean itemDataHeadDepartmentOut = false;

    // 0x3 covers bit 0x1 from setItem and bit 0x2 from invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.reqEmpName()
          itemReqEmpName = item.reqEmpName();
          // read item.trackNoVisibility()
          itemTrackNoVisibility = item.trackNoVisibility();
          // read item.data
          itemData = item.data;
          // read item.getTime()
          itemTime = item.getTime();
          // read item.receiveAddress()
          itemReceiveAddress = item.receiveAddress();
          // read item.movNum()
          itemMovNum = item.movNum();
          // read item.getOnClickListener()
          itemOnClickListener = item.getOnClickListener();
          // read item.getOnClickListener()
          itemOnClickListener1 = item.getOnClickListener();
          // read item.getStatus()
          itemStatus = item.getStatus();
          // read item.receiveType()
          itemReceiveType = item.receiveType();
        }

        // With no data bean the defaults stay: status and receiveType are 0 and the strings are
        // null, so trackNo counts as null.
        if (itemData != null) {
          // read item.data.trackNo
          itemDataTrackNo = itemData.trackNo;
          // read item.data.matName
          itemDataMatName = itemData.matName;
          // read item.data.contact
          itemDataContact = itemData.contact;
          // read item.data.status
          itemDataStatus = itemData.status;
          // read item.data.receiveType
          itemDataReceiveType = itemData.receiveType;
          // read item.data.phone
          itemDataPhone = itemData.phone;
        }
        // read item.data.trackNo == null
        itemDataTrackNoNull = (itemDataTrackNo) == (null);
        // read item.data.status == 2
        itemDataStatus2 = (itemDataStatus) == (2);
        // read item.data.status == 3
        itemDataStatus3 = (itemDataStatus) == (3);
        // read item.data.receiveType == 2
        itemDataReceiveType2 = (itemDataReceiveType) == (2);
        // Branch bits go only into the local copy, and each test sets one bit of a pair: for
        // example, a null trackNo sets 0x800, otherwise 0x400 is set.
        if((dirtyFlags & 0x3L) != 0) {
          if(itemDataTrackNoNull) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          // Status 2 sets 0x8, which later allows isRefused to be read; any other status sets 0x4
          // and 0x1000.
          if(itemDataStatus2) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x2000L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x1000L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          // Status 3 sets 0x20, which later allows headDepartmentOut to be read; otherwise 0x10 is
          // set.
          if(itemDataStatus3) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemDataReceiveType2) {
                dirtyFlags |= 0x8000L;
          }
          else {
                dirtyFlags |= 0x4000L;
          }
        }
    }
    // read item.data.headDepartmentOut, only needed when status == 3
    if ((dirtyFlags & 0x20L) != 0) {
        if (itemData != null) {
            // When status is not 3 this stays false, which matches the status-3 check applied
            // again below.
            itemDataHeadDepartmentOut = itemData.headDepartmentOut;
        }
    }
    // read item.data.trackNo == null ? "" : item.data.trackNo
    if ((dirtyFlags & 0x3L) != 0) {
        // A null trackNo becomes an empty string; any other value is shown as is.
        itemDataTrackNoText = itemDataTrackNoNull ? "" : itemDataTrackNo;
    }
    // read item.data.isRefused, only needed when status == 2
    if ((dirtyFlags & 0x8L) != 0) {
        if (itemData != null) {
            itemDataIsRefused = itemData.isRefused;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Refused counts only at status 2. Status 2 with isRefused true shows refuse, while status
        // 3 with isRefused true still gives false.
        itemDataStatus2IsRefused = itemDataStatus2 ? itemDataIsRefused : false;
        // Likewise, tvPreview appears only for status 3 with headDepartmentOut true; status 2
        // always yields false here.
        itemDataStatus3HeadDepartmentOut = itemDataStatus3 ? itemDataHeadDepartmentOut : false;
        if((dirtyFlags & 0x3L) != 0) {
          // The pairs 0x80/0x40 and 0x200/0x100 record the outcome in the local copy only; the
          // visibility below reads the booleans directly.
          if(itemDataStatus2IsRefused) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemDataStatus3HeadDepartmentOut) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // consItem and tvCopy get the listener from the first getOnClickListener call; refuse,
        // tvConfirmRcv and tvPreview get the one from the second call.
        this.consItem.setOnClickListener(itemOnClickListener);
        // trackNoVisibility is applied to the label, the number and tvCopy alike, so the three
        // show or hide together.
        this.expressLabel.setVisibility(itemTrackNoVisibility);
        TextViewBindingAdapter.setText(this.expressNum, itemDataTrackNoText);
        this.expressNum.setVisibility(itemTrackNoVisibility);
        // The address block is shown only when data.receiveType is 2 and is GONE otherwise,
        // including when data is null.
        this.linAddress.setVisibility(itemDataReceiveType2 ? android.view.View.VISIBLE : android.view.View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matName, itemDataMatName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemReceiveAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemDataContact);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemDataPhone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outboundNum, itemMovNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rcvEmploy, itemReqEmpName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptWay, itemReceiveType);
        this.refuse.setOnClickListener(itemOnClickListener1);
        this.refuse.setVisibility(itemDataStatus2IsRefused ? View.VISIBLE : View.GONE);
        this.tvConfirmRcv.setOnClickListener(itemOnClickListener1);
        // tvConfirmRcv shows for status 2 whether or not the order is refused, so at status 2 with
        // isRefused true both it and refuse are visible.
        this.tvConfirmRcv.setVisibility(itemDataStatus2 ? android.view.View.VISIBLE : android.view.View.GONE);
        this.tvCopy.setOnClickListener(itemOnClickListener);
        this.tvCopy.setVisibility(itemTrackNoVisibility);
        this.tvPreview.setOnClickListener(itemOnClickListener1);
        this.tvPreview.setVisibility(itemDataStatus3HeadDepartmentOut ? View.VISIBLE : View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        // The material name fills both matName and tvTitle.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataMatName);
    }
  }
}
