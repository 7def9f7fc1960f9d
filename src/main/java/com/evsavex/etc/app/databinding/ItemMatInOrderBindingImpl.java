/*
 * Renders one material order row from a MatInOrderItem and its MatOrderBean data. Some texts come
 * from item methods and others from raw bean fields. Visibility and colors come from comparing
 * data.status and data.receiveType with 2. setItem sets a dirty bit and schedules a rebind.
 * executeBindings snapshots the bits under the lock, computes every value (a null item or null
 * data yields null strings and zero ints), then writes all views in one block.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemMatInOrderBindingImpl extends ItemMatInOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id. rlName, ll_mid and
        // ll_status take slots 17, 18 and 19, after the tagged slots 0 through 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlName, 17);
        sViewsWithIds.put(R.id.ll_mid, 18);
        sViewsWithIds.put(R.id.ll_status, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container of the refuse reason. It is VISIBLE only when StringUtils.isEmpty(refuseReason) is
     * false.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows data.refuseReason inside mboundView10.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shown only when data.receiveType equals 2.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;

    public ItemMatInOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 17 tagged views (0–16) plus the 3 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemMatInOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order, not slot order. For
        // example, address is slot 13 and movNum is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.base.library.widget.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags used by mapBindings on every tagged view. The id-only views in
        // slots 17–19 are left untouched.
        this.address.setTag(null);
        this.catName.setTag(null);
        this.createTime.setTag(null);
        this.look.setTag(null);
        this.matName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.movNum.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.receiveType.setTag(null);
        this.refuse.setTag(null);
        this.reqEmpName.setTag(null);
        this.sure.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask used by every block, so a full invalidation
                // recomputes and re-applies the whole row.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.MatInOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.app.item.MatInOrderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a pending 0x2 invalidation survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the item or its data are observed. A changed status or refuse reason shows
        // only after setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset under one lock let a setItem during this pass schedule the
            // next one instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int receiveTypeVisibility = 0;
        android.view.View.OnClickListener itemOnClickListener = null;
        java.lang.String strRefuseReason = null;
        java.lang.String strCatName = null;
        boolean showRefuse = false;
        boolean dataIsRefused = false;
        java.lang.String strMatName = null;
        int itemStatusColor = 0;
        int strRefuseReasonEmptyViewGONEViewVISIBLE = 0;
        java.lang.String strContact = null;
        java.lang.String strTime = null;
        int strStatus2SureViewVISIBLEViewGONE = 0;
        java.lang.String itemReqEmpName = null;
        int receiveTypeTextColor = 0;
        int statusVisibility = 0;
        com.evsavex.etc.app.bean.MatOrderBean data = null;
        com.evsavex.etc.app.item.MatInOrderItem item = mItem;
        int dataStatus = 0;
        boolean dataStatusIs2 = false;
        boolean dataStatusNot2 = false;
        java.lang.String strPhone = null;
        int dataReceiveType = 0;
        boolean dataReceiveTypeIs2 = false;
        java.lang.String itemMovNum = null;
        java.lang.String itemReceiveType = null;
        java.lang.String itemReceiveAddress = null;
        java.lang.String itemStatus = null;
        boolean strRefuseReasonEmpty = false;
        int isRefusedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Formatted values come from item methods. data is read only here, so a null item
                // also leaves data null.
                if (item != null) {
                    // read item.reqEmpName
                    itemReqEmpName = item.reqEmpName();
                    // read item.data
                    data = item.data;
                    // read item.time
                    strTime = item.getTime();
                    // read item.receiveAddress
                    itemReceiveAddress = item.receiveAddress();
                    // read item.movNum
                    itemMovNum = item.movNum();
                    // read item.statusColor
                    itemStatusColor = item.getStatusColor();
                    // read item.onClickListener
                    itemOnClickListener = item.getOnClickListener();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.receiveType
                    itemReceiveType = item.receiveType();
                }


                // With null data, strings stay null and status and receiveType stay 0. Example:
                // status 0 makes dataStatusIs2 false and dataStatusNot2 true.
                if (data != null) {
                    // read data.refuseReason
                    strRefuseReason = data.refuseReason;
                    // read data.catName
                    strCatName = data.catName;
                    // read data.matName
                    strMatName = data.matName;
                    // read data.contact
                    strContact = data.contact;
                    // read data.status
                    dataStatus = data.status;
                    // read data.receiveType
                    dataReceiveType = data.receiveType;
                    // read data.phone
                    strPhone = data.phone;
                }


                // read StringUtils.isEmpty(data.refuseReason)
                strRefuseReasonEmpty = com.base.library.utils.StringUtils.isEmpty(strRefuseReason);
                // read data.status == 2
                dataStatusIs2 = dataStatus == 2;
                // read data.status != 2
                dataStatusNot2 = dataStatus != 2;
                // read data.receiveType == 2
                dataReceiveTypeIs2 = dataReceiveType == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(strRefuseReasonEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Branch bits are added only to the local copy, matching the flag mapping below.
                // 0x8 marks status == 2 and gates the isRefused read that follows.
                if(dataStatusIs2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusNot2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataReceiveTypeIs2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read StringUtils.isEmpty(data.refuseReason) ? View.GONE : View.VISIBLE
                strRefuseReasonEmptyViewGONEViewVISIBLE = ((strRefuseReasonEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.status == 2 ? View.VISIBLE : View.GONE
                strStatus2SureViewVISIBLEViewGONE = ((dataStatusIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.status != 2 ? View.VISIBLE : View.GONE
                statusVisibility = ((dataStatusNot2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.receiveType == 2 ? R.color.mainColor : R.color.stone_green
                receiveTypeTextColor = ((dataReceiveTypeIs2) ? (getColorFromResource(receiveType, R.color.mainColor)) : (getColorFromResource(receiveType, R.color.stone_green)));
                // read data.receiveType == 2 ? View.VISIBLE : View.GONE
                receiveTypeVisibility = ((dataReceiveTypeIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // data.isRefused is read only when status == 2 set bit 0x8 in this pass. Otherwise
        // dataIsRefused stays false.
        if ((dirtyFlags & 0x8L) != 0) {



                if (data != null) {
                    // read data.isRefused
                    dataIsRefused = data.isRefused;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // the refuse button only shows for status 2 orders that are marked as refused
                showRefuse = dataStatusIs2 ? dataIsRefused : false;
            if((dirtyFlags & 0x3L) != 0) {
                // Example: status 2 with isRefused true shows the refuse button. Status 2 with
                // isRefused false, or status 3 with either value, hides it.
                if(showRefuse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read data.status == 2 && data.isRefused ? View.VISIBLE : View.GONE
                isRefusedViewVISIBLEViewGONE = ((showRefuse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, itemReceiveAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catName, strCatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, strTime);
            // The same listener goes to look, refuse and sure. A null item passes null, which
            // removes a listener left from an earlier item.
            this.look.setOnClickListener(itemOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matName, strMatName);
            this.mboundView10.setVisibility(strRefuseReasonEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, strRefuseReason);
            this.mboundView12.setVisibility(receiveTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movNum, itemMovNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, strContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, strPhone);
            // The label text comes from item.receiveType(), while the color and the mboundView12
            // visibility come from the integer data.receiveType. Example: 2 gives mainColor and
            // VISIBLE; 0 gives stone_green and GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveType, itemReceiveType);
            this.receiveType.setTextColor(receiveTypeTextColor);
            this.refuse.setOnClickListener(itemOnClickListener);
            this.refuse.setVisibility(isRefusedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reqEmpName, itemReqEmpName);
            this.sure.setOnClickListener(itemOnClickListener);
            // sure is VISIBLE exactly when status == 2, and tvStatus exactly when status != 2, so
            // exactly one of the two is shown.
            this.sure.setVisibility(strStatus2SureViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
            // Passed to setTextColor, so getStatusColor must return a color value, not a resource
            // id.
            this.tvStatus.setTextColor(itemStatusColor);
            this.tvStatus.setVisibility(statusVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 12 (0x1000L): item.data.status != 2
        flag 3 (0x8L), flag 13 (0x2000L): item.data.status == 2
        flag 4 (0x10L), flag 14 (0x4000L): item.data.receiveType != 2
        flag 5 (0x20L), flag 15 (0x8000L): item.data.receiveType == 2
        flag 6 (0x40L): refuse button hidden
        flag 7 (0x80L): refuse button shown
        flag 8 (0x100L): StringUtils.isEmpty(item.data.refuseReason) is false
        flag 9 (0x200L): StringUtils.isEmpty(item.data.refuseReason) is true
        flag 10 (0x400L): item.data.status != 2 is false
        flag 11 (0x800L): item.data.status != 2 is true
    flag mapping end*/
}
