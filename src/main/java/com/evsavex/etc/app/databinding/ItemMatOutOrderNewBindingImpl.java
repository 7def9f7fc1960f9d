/*
 * Fills the newer outbound-order row from a MatOutOrderItem. setItem stores the item, raises a
 * dirty bit and requests a rebind, and executeBindings later copies texts, click listeners and
 * visibilities from the item and its MatOrderBean into the views. mDirtyFlags is the only state
 * shared between the setter and the binding pass, and it is swapped out under the instance lock.
 * The CardView root and three address texts are held privately here, while the other views reach
 * the superclass constructor from the bindings array that mapBindings fills.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.MatOrderBean;
import com.evsavex.etc.app.item.MatOutOrderItem;

public class ItemMatOutOrderNewBindingImpl extends ItemMatOutOrderNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The five label views have ids but no bound expressions and occupy slots 18 to 22.
    sViewsWithIds.put(R.id.mat_label, 18);
    sViewsWithIds.put(R.id.rcv_employ_label, 19);
    sViewsWithIds.put(R.id.outbound_label, 20);
    sViewsWithIds.put(R.id.receipt_label, 21);
    sViewsWithIds.put(R.id.time_label, 22);
  }

  // views
  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final TextView mboundView13;

  @NonNull
  private final TextView mboundView14;

  @NonNull
  private final TextView mboundView15;

  /**
   * All bits are set at start so the row stays pending until the first pass; 0x1 marks an item
   * change and 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ItemMatOutOrderNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty-three slots hold the bound views at 0 to 17 plus the five labels.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ItemMatOutOrderNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must line up with the parent constructor's parameter order; for example, slot 1
    // becomes consItem and slot 2 becomes tvTitle.
    super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
    );
    this.consItem.setTag(null);
    this.expressLabel.setTag(null);
    this.expressNum.setTag(null);
    this.linAddress.setTag(null);
    this.matName.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.outboundNum.setTag(null);
    this.rcvEmploy.setTag(null);
    this.receiptWay.setTag(null);
    this.refuse.setTag(null);
    this.tvConfirmOut.setTag(null);
    this.tvCopy.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules the initial pass that writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
      setItem((MatOutOrderItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MatOutOrderItem Item) {
    // The item is stored before the flag is raised so the scheduled pass reads the new value.
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so only setItem or invalidateAll cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together, so a setItem arriving mid-pass raises a new bit and
    // triggers another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MatOutOrderItem item = mItem;
    String itemReqEmpName = null;
    int itemTrackNoVisibility = 0;
    MatOrderBean matOrderBean = null;
    String itemTime = null;
    String itemReceiveAddress = null;
    String itemMovNum = null;
    View.OnClickListener itemClick = null;
    View.OnClickListener itemClick1 = null;
    String itemStatus = null;
    String itemReceiveType = null;
    String dataTrackNo = null;
    String dataMatName = null;
    String dataContact = null;
    String dataPhone = null;
    String expressNum = null;
    int addressVisibility = 0;
    int confirmOutVisibility = 0;
    int refuseVisibility = 0;

    // Either dirty bit recomputes every value, and a null item or null data leaves the strings
    // null and the numbers 0.
    if ((dirtyFlags & 0x3L) != 0) {

      if (item != null) {
        itemReqEmpName = item.reqEmpName();
        // trackNoVisibility supplies a visibility constant directly; with a null item it stays 0,
        // which equals View.VISIBLE, so the express label, number and copy button stay shown.
        itemTrackNoVisibility = item.trackNoVisibility();
        matOrderBean = item.data;
        itemTime = item.getTime();
        itemReceiveAddress = item.receiveAddress();
        itemMovNum = item.movNum();
        itemClick = item.getOnClickListener();
        // Both listener variables come from getOnClickListener: itemClick goes to the card and the
        // copy button, and itemClick1 goes to refuse and confirm-out.
        itemClick1 = item.getOnClickListener();
        itemStatus = item.getStatus();
        itemReceiveType = item.receiveType();
      }

      int dataStatus = 0;
      int dataReceiveType = 0;
      if (matOrderBean != null) {
        dataTrackNo = matOrderBean.trackNo;
        dataMatName = matOrderBean.matName;
        dataContact = matOrderBean.contact;
        dataStatus = matOrderBean.status;
        dataReceiveType = matOrderBean.receiveType;
        dataPhone = matOrderBean.phone;
      }

      boolean itemStatus1 = dataStatus == 1;
      boolean itemReceiveType2 = dataReceiveType == 2;

      // A null tracking number is passed on as an empty string.
      expressNum = dataTrackNo == null ? "" : dataTrackNo;
      // Example: receive type 2 shows linAddress with the address, contact and phone; any other
      // value, including 0 when there is no data, hides it.
      addressVisibility = itemReceiveType2 ? View.VISIBLE : View.GONE;
      // Confirm-out appears only for status 1, the same status that gates the refuse button.
      confirmOutVisibility = itemStatus1 ? View.VISIBLE : View.GONE;

      // the refuse button is only shown for orders in status 1 that were refused
      boolean itemRefusedIsRefused = itemStatus1 && matOrderBean != null && matOrderBean.isRefused;
      refuseVisibility = itemRefusedIsRefused ? View.VISIBLE : View.GONE;
    }
    // Any dirty bit rewrites every view, with no per-field updates.
    if ((dirtyFlags & 0x3L) != 0) {
      this.consItem.setOnClickListener(itemClick);
      // One visibility value controls the express label, the number and the copy button together.
      this.expressLabel.setVisibility(itemTrackNoVisibility);
      TextViewBindingAdapter.setText(this.expressNum, expressNum);
      this.expressNum.setVisibility(itemTrackNoVisibility);
      this.linAddress.setVisibility(addressVisibility);
      TextViewBindingAdapter.setText(this.matName, dataMatName);
      TextViewBindingAdapter.setText(this.mboundView13, itemReceiveAddress);
      TextViewBindingAdapter.setText(this.mboundView14, dataContact);
      TextViewBindingAdapter.setText(this.mboundView15, dataPhone);
      TextViewBindingAdapter.setText(this.outboundNum, itemMovNum);
      TextViewBindingAdapter.setText(this.rcvEmploy, itemReqEmpName);
      TextViewBindingAdapter.setText(this.receiptWay, itemReceiveType);
      this.refuse.setOnClickListener(itemClick1);
      this.refuse.setVisibility(refuseVisibility);
      this.tvConfirmOut.setOnClickListener(itemClick1);
      this.tvConfirmOut.setVisibility(confirmOutVisibility);
      this.tvCopy.setOnClickListener(itemClick);
      this.tvCopy.setVisibility(itemTrackNoVisibility);
      TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
      TextViewBindingAdapter.setText(this.tvTime, itemTime);
      // The material name fills both matName and the title.
      TextViewBindingAdapter.setText(this.tvTitle, dataMatName);
    }
  }
}
