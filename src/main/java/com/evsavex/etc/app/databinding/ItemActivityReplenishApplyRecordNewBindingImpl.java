/*
 * Binds one replenish-apply record row to a ReplenishApplyRecordItem. setItem or setVariable
 * stores the item, sets a dirty bit and asks for a rebind. executeBindings later copies fields of
 * item.data onto the text views and works out visibilities from the status and from the item's own
 * visibility methods. mDirtyFlags is the shared state, and every access to it is guarded by
 * synchronizing on this. The constructor finds the views under the root, clears their tags and
 * calls invalidateAll, so a first bind happens even before any item is set.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemActivityReplenishApplyRecordNewBindingImpl extends ItemActivityReplenishApplyRecordNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each label's resource id to its slot in the bindings array, indices 15 to 19.
        // mapBindings uses this to place views that are found by id and carry no bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outbound_label, 15);
        sViewsWithIds.put(R.id.receipt_label, 16);
        sViewsWithIds.put(R.id.phone_label, 17);
        sViewsWithIds.put(R.id.address_label, 18);
        sViewsWithIds.put(R.id.time_label, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.view.View mboundView12;

    public ItemActivityReplenishApplyRecordNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array: the root card at 0, the bound views at 1 to 14
        // including the divider at 12, and the id-only labels at 15 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemActivityReplenishApplyRecordNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not index order. The
        // 0 is the count of observable local fields, which is why onFieldChange never has anything
        // to track.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried so mapBindings could index it. The five id-only
        // label views are left untouched.
        this.address.setTag(null);
        this.btnConfirmReceipt.setTag(null);
        this.consItem.setTag(null);
        this.expressLabel.setTag(null);
        this.expressNum.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.outboundNum.setTag(null);
        this.phone.setTag(null);
        this.receiptWay.setTag(null);
        this.tvCopy.setTag(null);
        this.tvPreview.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this instance to the root view, so a later bind lookup on the same root returns
        // this binding.
        setRootTag(root);
        // Runs during construction, so the first pass writes every view even with no item. With a
        // null item, status stays 0, so btnConfirmReceipt and tvPreview become GONE. Phone and
        // express number become "" and the outbound number becomes "0". The track-number and
        // divider visibilities stay 0, which is View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-all bit, and assigning it also
                // drops the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. A value under BR.item that is
        // not a ReplenishApplyRecordItem fails the cast with ClassCastException, while null passes
        // and clears the row.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.ReplenishApplyRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.app.item.ReplenishApplyRecordItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item are told first. requestRebind then schedules executeBindings
        // instead of writing the views now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setItem that
            // arrives during the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTrackNoVisibility = 0;
        java.lang.String itemDataTrackingNumber = null;
        com.evsavex.etc.app.bean.ReplenishApplyRecord itemData = null;
        java.lang.String itemDataCreateTime = null;
        java.lang.String itemDataAddressDetails = null;
        java.lang.String itemDataUserName = null;
        boolean itemDataStatusEqual3 = false;
        java.lang.String itemDataStatusDes = null;
        com.evsavex.etc.app.item.ReplenishApplyRecordItem item = mItem;
        boolean itemDataPhoneNull = false;
        java.lang.String itemDataPhone = null;
        int itemDividerVisibility = 0;
        boolean itemDataStatusEqual1 = false;
        int intItemDataStatusEqual10 = 0;
        int itemDataStatusEqual3Int18 = 0;
        android.view.View.OnClickListener itemOnClickListener = null;
        int itemDataNumber = 0;
        int itemDataStatus = 0;
        boolean itemDataTrackingNumberNull = false;
        java.lang.String itemDataEtcTypeName = null;
        java.lang.String stringFormatItemDataNumberItemDataNumber = null;
        java.lang.String itemDataTrackingNumberNullEmpty = null;
        java.lang.String itemDataPhoneNullEmpty = null;

        // 0x3 is the item bit plus the invalidate-all bit, and either one recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, every local keeps its default: null text, status 0,
                // visibility 0, no listener.
                if (item != null) {
                    // read item.trackNoVisibility
                    itemTrackNoVisibility = item.trackNoVisibility();
                    // read item.data
                    itemData = item.data;
                    // read item.dividerVisibility
                    itemDividerVisibility = item.dividerVisibility();
                    // read item.onClickListener
                    itemOnClickListener = item.getOnClickListener();
                }


                // If item.data is null the item's own values still apply. Status then stays 0 and
                // phone and tracking number stay null.
                if (itemData != null) {
                    // read item.data.statusDes
                    itemDataStatusDes = itemData.statusDes;
                    // read item.data.createTime
                    itemDataCreateTime = itemData.createTime;
                    // read item.data.status
                    itemDataStatus = itemData.status;
                    // read item.data.getAddressDetails()
                    itemDataAddressDetails = itemData.getAddressDetails();
                    // read item.data.userName
                    itemDataUserName = itemData.userName;
                    // read item.data.number
                    itemDataNumber = itemData.number;
                    // read item.data.etcTypeName
                    itemDataEtcTypeName = itemData.etcTypeName;
                    // read item.data.phone
                    itemDataPhone = itemData.phone;
                    // read item.data.trackingNumber
                    itemDataTrackingNumber = itemData.trackingNumber;
                }


                // read item.data.status == 1
                itemDataStatusEqual1 = (itemDataStatus) == (1);
                // read item.data.status == 3
                itemDataStatusEqual3 = (itemDataStatus) == (3);
                // read "" + item.data.number
                stringFormatItemDataNumberItemDataNumber = ("" + itemDataNumber);
                // read item.data.phone == null
                itemDataPhoneNull = (itemDataPhone) == (null);
                // read item.data.trackingNumber == null
                itemDataTrackingNumberNull = (itemDataTrackingNumber) == (null);
            // The bits 0x4 to 0x200 only record which side of each condition was taken. They are
            // ORed into the local copy, and the later checks test only 0x3, so they never change
            // which views get written.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataStatusEqual1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataStatusEqual3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataPhoneNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataTrackingNumberNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read item.data.status == 3 ? View.VISIBLE : View.GONE
                itemDataStatusEqual3Int18 = ((itemDataStatusEqual3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.data.status == 1 ? View.VISIBLE : View.GONE
                intItemDataStatusEqual10 = ((itemDataStatusEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A null phone or tracking number becomes "", otherwise the value passes through. Address,
        // user name, status text, time and type name are passed as they are, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.data.trackingNumber == null ? "" : item.data.trackingNumber
                itemDataTrackingNumberNullEmpty = ((itemDataTrackingNumberNull) ? ("") : (itemDataTrackingNumber));
                // read item.data.phone == null ? "" : item.data.phone
                itemDataPhoneNullEmpty = ((itemDataPhoneNull) ? ("") : (itemDataPhone));
        }
        // Status picks the action view: status 1 shows btnConfirmReceipt, status 3 shows
        // tvPreview, and any other value, such as 2, hides both with GONE. One listener from the
        // item is set on all four clickable views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, itemDataAddressDetails);
            this.btnConfirmReceipt.setOnClickListener(itemOnClickListener);
            this.btnConfirmReceipt.setVisibility(intItemDataStatusEqual10);
            this.consItem.setOnClickListener(itemOnClickListener);
            this.expressLabel.setVisibility(itemTrackNoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressNum, itemDataTrackingNumberNullEmpty);
            this.expressNum.setVisibility(itemTrackNoVisibility);
            this.mboundView12.setVisibility(itemDividerVisibility);
            // String concatenation turns the int into text, for example 5 becomes "5". With no
            // data it shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outboundNum, stringFormatItemDataNumberItemDataNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, itemDataPhoneNullEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptWay, itemDataUserName);
            this.tvCopy.setOnClickListener(itemOnClickListener);
            this.tvCopy.setVisibility(itemTrackNoVisibility);
            this.tvPreview.setOnClickListener(itemOnClickListener);
            this.tvPreview.setVisibility(itemDataStatusEqual3Int18);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemDataStatusDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemDataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataEtcTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.data.phone == null ? "" : item.data.phone
        flag 3 (0x8L): item.data.phone == null ? "" : item.data.phone
        flag 4 (0x10L): item.data.status == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.data.status == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.data.trackingNumber == null ? "" : item.data.trackingNumber
        flag 7 (0x80L): item.data.trackingNumber == null ? "" : item.data.trackingNumber
        flag 8 (0x100L): item.data.status == 3 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.data.status == 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
