/*
 * Connects one refund-order card to a PreorderRefundItem. The constructor maps 16 view slots and
 * schedules a first full pass. setItem stores the item, raises bit 0x1 and requests a rebind.
 * executeBindings takes the process, order and refund type strings and a refund-time visibility
 * from the item, plus five strings from its data, turning null strings into "". It writes eight
 * TextViews and shows or hides both refund-time views together. mDirtyFlags holds the pending work
 * and is guarded by synchronized(this).
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.PreorderRefundItem;

public class ItemPreorderRefundOrderBindingImpl extends ItemPreorderRefundOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 0 is the root card, slots 1 to 9 are views with binding expressions, and slots 10 to 15
   * are these id-only views, which gives 16 slots in all.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.plate_label, 11);
    sViewsWithIds.put(R.id.phone_label, 12);
    sViewsWithIds.put(R.id.deal_type, 13);
    sViewsWithIds.put(R.id.order_type, 14);
    sViewsWithIds.put(R.id.apply_time, 15);
  }

  // views
  @NonNull
  private final CardView mboundView0;
  /**
   * These views are held locally and filled with the mobile number (4), process type (5), order
   * type (6), created time (7) and refund time (9).
   */
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView9;

  public ItemPreorderRefundOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the 16-slot array once. Tagged views are placed by tag and id-only views
    // by sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemPreorderRefundOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass fields in parameter order: applyTime 15, dealType 13, divider 10, orderType 14,
    // phoneLabel 12, plateLabel 11, plateNumber 3, refundTime 8, tvStatus 2, tvTitle 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[15]
        , (TextView) bindings[13]
        , (View) bindings[10]
        , (TextView) bindings[14]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    this.mboundView0 = (CardView) bindings[0];
    // Clears the markers mapBindings used to find each bound view. setRootTag then records this
    // binding on the root.
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.plateNumber.setTag(null);
    this.refundTime.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, so any pending 0x1 bit is dropped. Bit 0x2 alone passes the 0x3
      // mask in executeBindings.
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
    // Returns true only for BR.item. A value of another type throws ClassCastException at the
    // cast.
    if (BR.item == variableId) {
      setItem((com.evsavex.etc.app.item.PreorderRefundItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PreorderRefundItem Item) {
    // The item is stored before bit 0x1 is raised, so the pass that sees the bit reads this item.
    // The pass itself runs later, through requestRebind.
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered (the count is 0), so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so a setItem made during this pass triggers one more
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String processType = null;
    String orderType = null;
    String refundType = null;
    PreorderRefundItem item = mItem;
    boolean itemNonNull = false;
    boolean itemDataNonNull = false;
    int itemRefundTimeVisibility = 0;
    java.lang.String itemDataMobileNum = null;
    java.lang.String itemDataEtcTypeName = null;
    com.evsavex.etc.app.bean.RefundOrderData.RowsBean itemData = null;
    boolean itemDataMobileNumJavaLangStringNull = false;
    boolean itemDataRefundTimeJavaLangStringNull = false;
    java.lang.String itemDataRefundTimeJavaLangStringNullTValueString = null;
    java.lang.String itemDataMobileNumJavaLangStringNullTValueString = null;
    java.lang.String itemDataRefundTime = null;
    boolean itemDataPlateNumJavaLangStringNull = false;
    java.lang.String itemDataCreatedTime = null;
    boolean itemDataEtcTypeNameJavaLangStringNull = false;
    java.lang.String itemDataEtcTypeNameJavaLangStringNullTFTEmptyString = null;
    java.lang.String itemDataPlateNum = null;
    boolean itemDataCreatedTimeJavaLangStringNull = false;
    java.lang.String itemDataPlateNumJavaLangStringNullTFTEmptyString = null;
    java.lang.String itemDataCreatedTimeJavaLangStringNullTValueString = null;

    // Bit 0x1 or bit 0x2 recomputes every value. Otherwise all views keep their current text and
    // visibility.
    if ((dirtyFlags & 0x3L) != 0) {

      // read item != null
      itemNonNull = item != null;
      // With a null item the three type strings stay null and itemRefundTimeVisibility stays 0,
      // which equals View.VISIBLE. Both refund-time views then show, with "" as the time.
      if (itemNonNull) {

        processType = item.showProcessType();
        orderType = item.showOrderType();
        refundType = item.showRefundType();
        itemRefundTimeVisibility = item.refundTimeVisibility();
      }

      if (itemNonNull) {
        // read item.data
        itemData = item.data;
      }

      itemDataNonNull = itemData != null;
      // A null data object leaves all five strings null; each then falls back to "".
      if (itemDataNonNull) {
        // read item.data.mobileNum
        itemDataMobileNum = itemData.getMobileNum();
        // read item.data.etcTypeName
        itemDataEtcTypeName = itemData.getEtcTypeName();
        // read item.data.refundTime
        itemDataRefundTime = itemData.getRefundTime();
        // read item.data.createdTime
        itemDataCreatedTime = itemData.getCreatedTime();
        // read item.data.plateNum
        itemDataPlateNum = itemData.getPlateNum();
      }

      // read item.data.mobileNum == null
      itemDataMobileNumJavaLangStringNull = (itemDataMobileNum) == (null);
      // read item.data.etcTypeName == null
      itemDataEtcTypeNameJavaLangStringNull = (itemDataEtcTypeName) == (null);
      // read item.data.refundTime == null
      itemDataRefundTimeJavaLangStringNull = (itemDataRefundTime) == (null);
      // read item.data.createdTime == null
      itemDataCreatedTimeJavaLangStringNull = (itemDataCreatedTime) == (null);
      // read item.data.plateNum == null
      itemDataPlateNumJavaLangStringNull = (itemDataPlateNum) == (null);
      // Records in the local copy of the flags which side of each null test was taken: 0x8/0x4 for
      // mobile, 0x20/0x10 for type name, 0x200/0x100 for refund time, 0x80/0x40 for created time
      // and 0x800/0x400 for plate number.
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemDataMobileNumJavaLangStringNull) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemDataEtcTypeNameJavaLangStringNull) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemDataRefundTimeJavaLangStringNull) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemDataCreatedTimeJavaLangStringNull) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemDataPlateNumJavaLangStringNull) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }

      // read (item.data.mobileNum) == (null) ? "" : item.data.mobileNum
      itemDataMobileNumJavaLangStringNullTValueString = ((itemDataMobileNumJavaLangStringNull) ? (
          "") : (itemDataMobileNum));
      // read (item.data.etcTypeName) == (null) ? "" : item.data.etcTypeName
      itemDataEtcTypeNameJavaLangStringNullTFTEmptyString = ((itemDataEtcTypeNameJavaLangStringNull)
          ? ("")
          : (itemDataEtcTypeName));
      // read (item.data.refundTime) == (null) ? "" : item.data.refundTime
      itemDataRefundTimeJavaLangStringNullTValueString = ((itemDataRefundTimeJavaLangStringNull) ? (
          "") : (itemDataRefundTime));
      // read (item.data.createdTime) == (null) ? "" : item.data.createdTime
      itemDataCreatedTimeJavaLangStringNullTValueString = ((itemDataCreatedTimeJavaLangStringNull)
          ? ("")
          : (itemDataCreatedTime));
      // read (item.data.plateNum) == (null) ? "" : item.data.plateNum
      itemDataPlateNumJavaLangStringNullTFTEmptyString = ((itemDataPlateNumJavaLangStringNull) ? ("")
          : (itemDataPlateNum));
    }
    // Example: if the data has refundTime null and refundTimeVisibility() returns View.GONE,
    // mboundView9 gets "" and both it and refundTime are hidden.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView4, itemDataMobileNumJavaLangStringNullTValueString);
      TextViewBindingAdapter.setText(this.mboundView5, processType);
      TextViewBindingAdapter.setText(this.mboundView6, orderType);
      TextViewBindingAdapter.setText(this.mboundView7, itemDataCreatedTimeJavaLangStringNullTValueString);
      TextViewBindingAdapter.setText(this.mboundView9, itemDataRefundTimeJavaLangStringNullTValueString);
      // The same visibility goes to the time value (slot 9) and to refundTime (slot 8), so the two
      // appear or hide together.
      this.mboundView9.setVisibility(itemRefundTimeVisibility);
      TextViewBindingAdapter.setText(this.plateNumber, itemDataPlateNumJavaLangStringNullTFTEmptyString);
      this.refundTime.setVisibility(itemRefundTimeVisibility);
      TextViewBindingAdapter.setText(this.tvStatus, refundType);
      TextViewBindingAdapter.setText(this.tvTitle, itemDataEtcTypeNameJavaLangStringNullTFTEmptyString);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
