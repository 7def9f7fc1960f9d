/*
 * Binds an IntendedOrder to the order-details screen. It fills text views with the plate, color,
 * driver, receipt and address values, and toggles layouts, buttons and history views from
 * applyType, applyTypeDesc, status, disposeType and the two history lists. All pending work is
 * kept as bits in mDirtyFlags: one bit per tracked property, one for the whole order and one for
 * invalidate-all. setData, property callbacks and invalidateAll set bits and request a rebind;
 * executeBindings later takes and clears the bits under the object lock and rewrites only the
 * views whose masks match. The order is the single observed object, in slot 0, so its property
 * notifications arrive through onFieldChange.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * The private fields keep bound views that have no public field; every other view it drives is
 * reached through inherited fields such as btnResult, tvAddress and tvTreatmentMethod.
 */
public class ActivityIntendedOrderDetailsBindingImpl extends ActivityIntendedOrderDetailsBinding  {

    /**
     * No layouts are included, so mapBindings receives a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by ID take slots 22 to 30 of the bindings array. Slots 0 to 21 hold the
        // views whose tags the constructor resets to null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPlateNumberText, 22);
        sViewsWithIds.put(R.id.tvColorText, 23);
        sViewsWithIds.put(R.id.tvRegionText, 24);
        sViewsWithIds.put(R.id.tvNameText, 25);
        sViewsWithIds.put(R.id.tvPhoneText, 26);
        sViewsWithIds.put(R.id.tvDoorTimeText, 27);
        sViewsWithIds.put(R.id.tvAddressText, 28);
        sViewsWithIds.put(R.id.tvMailText, 29);
        sViewsWithIds.put(R.id.btnCall, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView plateNumberView;
    @NonNull
    private final android.widget.RelativeLayout applyType1LayoutB;
    @NonNull
    private final android.widget.RelativeLayout applyType2Layout;
    @NonNull
    private final android.widget.RelativeLayout applyType1Layout;
    @NonNull
    private final android.widget.LinearLayout historyLayout;
    @NonNull
    private final android.widget.TextView colorView;

    public ActivityIntendedOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into an array indexed by slot. The count 31 is the highest
        // slot, 30, plus one, so every index used in the private constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityIntendedOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the one setData registers.
        // Each bindings index must match the position of its parameter in the base constructor; a
        // mismatched slot gives a ClassCastException or wires the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[20]
            );
        // After mapping, the tags of the expression-driven views are reset to null, and the root
        // is then linked to this binding.
        this.btnResult.setTag(null);
        this.btnTransferPlatform.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.plateNumberView = (android.widget.TextView) bindings[1];
        this.plateNumberView.setTag(null);
        this.applyType2Layout = (android.widget.RelativeLayout) bindings[10];
        this.applyType2Layout.setTag(null);
        this.applyType1Layout = (android.widget.RelativeLayout) bindings[13];
        this.applyType1Layout.setTag(null);
        this.historyLayout = (android.widget.LinearLayout) bindings[18];
        this.historyLayout.setTag(null);
        this.colorView = (android.widget.TextView) bindings[2];
        this.colorView.setTag(null);
        this.applyType1LayoutB = (android.widget.RelativeLayout) bindings[7];
        this.applyType1LayoutB.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressHistory.setTag(null);
        this.tvDoorTime.setTag(null);
        this.tvDoorTimeHistory.setTag(null);
        this.tvMailAddress.setTag(null);
        this.tvMailCopy.setTag(null);
        this.tvMailName.setTag(null);
        this.tvMailPhone.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRegion.setTag(null);
        this.tvTreatmentMethod.setTag(null);
        this.viewBtnInterval.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, replacing the all-ones initial value. The first
        // executeBindings therefore fills every view, including the backgrounds that are drawn
        // only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x40 instead of OR-ing it in, because that bit alone already matches every mask
        // in executeBindings, so older bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including invalidate-all, means a change has not yet been consumed by
        // executeBindings.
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
        // Only the data variable is accepted; any other id returns false and leaves the binding
        // untouched. A value that is not an IntendedOrder makes the cast throw a
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.evsavex.etc.app.bean.IntendedOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evsavex.etc.app.bean.IntendedOrder Data) {
        // Registers the new order in observed slot 0, so that its property notifications reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 appears in every mask except the background mask, so a new order refreshes
            // every data-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other slot returns false, which means no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.evsavex.etc.app.bean.IntendedOrder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.evsavex.etc.app.bean.IntendedOrder Data, int fieldId) {
        // A BR._all notification sets the same bit as setData, so every data-driven view
        // refreshes. Each later branch sets one bit, so only the views reading that property are
        // rewritten. A property id not listed here returns false and leaves the bits unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.provinceCity) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.timeSlot) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.listDates) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.addressDetails) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.listAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives while views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null order: strings stay null and ints stay 0. With no data,
        // applyType 0 hides all three apply-type layouts, and status 0 leaves btnResult visible
        // and btnTransferPlatform enabled.
        java.lang.String DataMobile = null;
        int DataApplyType = 0;
        int DataStatus = 0;
        int DataDisposeType = 0;
        int ViewHistoryLayoutGONEViewHistoryLayoutVISIBLE = 0;
        int ViewViewBtnIntervalGONEViewViewBtnIntervalVISIBLE = 0;
        int applyType1RelativeVisibility = 0;
        int historyLayoutVisibility = 0;
        java.lang.String DataTimeSlot = null;
        java.lang.String DataProvinceCity = null;
        java.lang.CharSequence plateNumberString = null;
        boolean DataApplyTypeEq2 = false;
        boolean DataApplyTypeDescIsDefault = false;
        int ViewApplyType1LayoutGONEViewApplyType1LayoutVISIBLE = 0;
        java.lang.String DataReceiptMobile = null;
        java.lang.String DataApplyTypeDesc = null;
        boolean DataStatusNotEq2 = false;
        int ViewTvTreatmentMethodGONEViewTvTreatmentMethodVISIBLE = 0;
        java.lang.String DataColor = null;
        java.lang.String DataPlateNumber = null;
        boolean DataApplyTypeEq1 = false;
        boolean listDatesEmpty = false;
        java.lang.String DataAddressDetails = null;
        int doorTimeHistoryVisibility = 0;
        boolean listAddressEmpty = false;
        boolean DataStatusEq2 = false;
        boolean DataDisposeTypeNot2 = false;
        boolean DataStatusEq2AndDisposeTypeNot2 = false;
        java.lang.String DataReceiptName = null;
        java.lang.String DataDriver = null;
        com.evsavex.etc.app.bean.IntendedOrder Data = mData;

        // 0x7f covers bits 0 to 6, so this block runs whenever anything is dirty. Each inner mask
        // pairs one property bit with 0x1 (whole order) and 0x40 (invalidate-all).
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x41 means a new or wholly changed order, or full invalidation. The fields read here
            // have no bit of their own, so they refresh only in those cases.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (Data != null) {
                        // read Data.mobile
                        DataMobile = Data.mobile;
                        // read Data.applyType
                        DataApplyType = Data.applyType;
                        // read Data.color
                        DataColor = Data.color;
                        // read Data.plateNumber
                        DataPlateNumber = Data.plateNumber;
                        // read Data.applyTypeDesc
                        DataApplyTypeDesc = Data.applyTypeDesc;
                        // read Data.driver
                        DataDriver = Data.driver;
                        // read Data.receiptMobile
                        DataReceiptMobile = Data.receiptMobile;
                        // read Data.status
                        DataStatus = Data.status;
                        // read Data.receiptName
                        DataReceiptName = Data.receiptName;
                    }


                    // read Data.applyType == 1
                    DataApplyTypeEq1 = (DataApplyType) == (1);
                    // read Data.applyType == 2
                    DataApplyTypeEq2 = (DataApplyType) == (2);
                    // read TextHandleUtil.licensePlateTextHandle(Data.plateNumber)
                    plateNumberString = com.evsavex.etc.app.utils.TextHandleUtil.licensePlateTextHandle(DataPlateNumber);
                    // read "默认".equals(Data.applyTypeDesc)
                    DataApplyTypeDescIsDefault = ("默认").equals(DataApplyTypeDesc);
                    // read Data.status == 2
                    DataStatusEq2 = (DataStatus) == (2);
                // Example: applyType 1 later shows applyType2Layout and applyType1LayoutB and
                // hides applyType1Layout. applyType 2 does the reverse, and any other value,
                // including 0 for a null order, hides all three.
                if((dirtyFlags & 0x41L) != 0) {
                    if(DataApplyTypeEq1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(DataApplyTypeEq2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // When applyTypeDesc equals the fixed literal, tvTreatmentMethod is hidden. A null
                // description compares unequal and leaves it visible.
                if((dirtyFlags & 0x41L) != 0) {
                    if(DataApplyTypeDescIsDefault) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // For status 2, bit 0x40000 is added, and that bit later makes disposeType be
                // read. For any other status, disposeType is never read, because the combined
                // condition is already false.
                if((dirtyFlags & 0x41L) != 0) {
                    if(DataStatusEq2) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read Data.applyType == 1 ? View.VISIBLE : View.GONE
                    applyType1RelativeVisibility = ((DataApplyTypeEq1) ? (View.VISIBLE) : (View.GONE));
                    // read Data.applyType == 2 ? View.VISIBLE : View.GONE
                    ViewApplyType1LayoutGONEViewApplyType1LayoutVISIBLE = ((DataApplyTypeEq2) ? (View.VISIBLE) : (View.GONE));
                    // read "默认".equals(Data.applyTypeDesc) ? View.GONE : View.VISIBLE
                    ViewTvTreatmentMethodGONEViewTvTreatmentMethodVISIBLE = ((DataApplyTypeDescIsDefault) ? (View.GONE) : (View.VISIBLE));
                    // read Data.status == 2 ? View.GONE : View.VISIBLE
                    ViewViewBtnIntervalGONEViewViewBtnIntervalVISIBLE = ((DataStatusEq2) ? (View.GONE) : (View.VISIBLE));
                    // read !(Data.status == 2)
                    DataStatusNotEq2 = !(DataStatusEq2);
            }
            // Runs on a listDates notification or on a new order or full invalidation. A null
            // order passes null to isListEmpty.
            if((dirtyFlags & 0x49L) != 0) {


                // read StringUtils.isListEmpty(Data.listDates)
                listDatesEmpty = com.base.library.utils.StringUtils.isListEmpty(Data != null ? Data.listDates : null);
                if((dirtyFlags & 0x49L) != 0) {
                    if(listDatesEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read StringUtils.isListEmpty(Data.listDates) ? View.GONE : View.VISIBLE
                    doorTimeHistoryVisibility = ((listDatesEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The getter is called only for a non-null order; otherwise tvDoorTime receives null
            // text.
            if((dirtyFlags & 0x45L) != 0) {

                    if (Data != null) {
                        // read Data.getTimeSlot()
                        DataTimeSlot = Data.getTimeSlot();
                    }
            }
            // The province and city text comes through a getter and refreshes on its own bit or
            // with the whole order.
            if((dirtyFlags & 0x43L) != 0) {

                    if (Data != null) {
                        // read Data.getProvinceCity()
                        DataProvinceCity = Data.getProvinceCity();
                    }
            }
            // Runs on a listAddress notification or on a new order or full invalidation, and hides
            // tvAddressHistory when the list is empty.
            if((dirtyFlags & 0x61L) != 0) {


                // read StringUtils.isListEmpty(Data.listAddress)
                listAddressEmpty = com.base.library.utils.StringUtils.isListEmpty(Data != null ? Data.listAddress : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(listAddressEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read StringUtils.isListEmpty(Data.listAddress) ? View.GONE : View.VISIBLE
                    ViewHistoryLayoutGONEViewHistoryLayoutVISIBLE = ((listAddressEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // One read of the address details feeds both tvAddress and tvMailAddress.
            if((dirtyFlags & 0x51L) != 0) {

                    if (Data != null) {
                        // read Data.getAddressDetails()
                        DataAddressDetails = Data.getAddressDetails();
                    }
            }
        }
        // Runs only when status 2 was seen in this pass, since 0x40000 is set nowhere else. The
        // block sits outside the 0x7f block but depends on it having run first.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (Data != null) {
                    // read Data.disposeType
                    DataDisposeType = Data.disposeType;
                }


                // read Data.disposeType != 2
                DataDisposeTypeNot2 = (DataDisposeType) != (2);
        }
        // Example: status 2 with disposeType 1 gives true and hides historyLayout. Status 2 with
        // disposeType 2, or any other status, keeps historyLayout visible.
        if ((dirtyFlags & 0x41L) != 0) {

                // read Data.status == 2 ? Data.disposeType != 2 : false
                DataStatusEq2AndDisposeTypeNot2 = ((DataStatusEq2) ? (DataDisposeTypeNot2) : (false));
            if((dirtyFlags & 0x41L) != 0) {
                if(DataStatusEq2AndDisposeTypeNot2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read (Data.status == 2 && Data.disposeType != 2) ? View.GONE : View.VISIBLE
                historyLayoutVisibility = ((DataStatusEq2AndDisposeTypeNot2) ? (View.GONE) : (View.VISIBLE));
        }
        // Writes the views tied only to the whole order. btnResult and viewBtnInterval share one
        // visibility value, and btnTransferPlatform is disabled exactly when status is 2.
        if ((dirtyFlags & 0x41L) != 0) {

            this.btnResult.setVisibility(ViewViewBtnIntervalGONEViewViewBtnIntervalVISIBLE);
            this.btnTransferPlatform.setEnabled(DataStatusNotEq2);
            TextViewBindingAdapter.setText(this.plateNumberView, plateNumberString);
            // applyType2Layout and applyType1LayoutB both take the applyType 1 visibility, while
            // applyType1Layout takes the applyType 2 visibility.
            this.applyType2Layout.setVisibility(applyType1RelativeVisibility);
            this.applyType1Layout.setVisibility(ViewApplyType1LayoutGONEViewApplyType1LayoutVISIBLE);
            this.historyLayout.setVisibility(historyLayoutVisibility);
            TextViewBindingAdapter.setText(this.colorView, DataColor);
            this.applyType1LayoutB.setVisibility(applyType1RelativeVisibility);
            TextViewBindingAdapter.setText(this.tvMailName, DataReceiptName);
            TextViewBindingAdapter.setText(this.tvMailPhone, DataReceiptMobile);
            TextViewBindingAdapter.setText(this.tvName, DataDriver);
            TextViewBindingAdapter.setText(this.tvPhone, DataMobile);
            this.tvTreatmentMethod.setVisibility(ViewTvTreatmentMethodGONEViewTvTreatmentMethodVISIBLE);
            // The treatment-method text is written even when the view is hidden.
            TextViewBindingAdapter.setText(this.tvTreatmentMethod, DataApplyTypeDesc);
            this.viewBtnInterval.setVisibility(ViewViewBtnIntervalGONEViewViewBtnIntervalVISIBLE);
        }
        // The same address string goes to both the address view and the mail-address view.
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, DataAddressDetails);
            TextViewBindingAdapter.setText(this.tvMailAddress, DataAddressDetails);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvAddressHistory.setVisibility(ViewHistoryLayoutGONEViewHistoryLayoutVISIBLE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.tvDoorTime, DataTimeSlot);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.tvDoorTimeHistory.setVisibility(doorTimeHistoryVisibility);
        }
        // Only the invalidate-all bit draws these backgrounds. They depend on the mainColor
        // resource rather than on the order, so data changes never redraw them.
        if ((dirtyFlags & 0x40L) != 0) {

            com.base.library.widget.Drawables.setViewBackground(this.tvMailCopy, 0, null, getColorFromResource(tvMailCopy, R.color.mainColor), 1, 0f, 0f, 2f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, null, null, null, null);
            // Uses the same arguments as the tvMailCopy call, so tvTreatmentMethod gets identical
            // styling.
            com.base.library.widget.Drawables.setViewBackground(this.tvTreatmentMethod, 0, null, getColorFromResource(tvTreatmentMethod, R.color.mainColor), 1, 0f, 0f, 2f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, null, null, null, null);
        }
        // tvRegion follows the province and city value, refreshed by its own bit, the whole order
        // or invalidate-all.
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.tvRegion, DataProvinceCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.provinceCity
        flag 2 (0x4L): data.timeSlot
        flag 3 (0x8L): data.listDates
        flag 4 (0x10L): data.addressDetails
        flag 5 (0x20L): data.listAddress
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
