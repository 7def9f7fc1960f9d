/*
 * Fills a withdrawal record details screen from one WithdrawalRecordBean. setData stores the bean
 * and marks it dirty, and a later rebind pass runs executeBindings, which copies the bean's status
 * text, remarks and error message into three text views. The other views are only located once,
 * through the id map below, and handed to the parent binding as fields. A long bit mask guarded by
 * this object's lock records what must be redrawn: writers set bits under the lock, and
 * executeBindings takes and clears the whole mask in one step before reading the bean.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ActivityWithdrawalApplicationRecordDetailsBindingImpl extends ActivityWithdrawalApplicationRecordDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the 34-entry array built by mapBindings. Slots 0 to 3
        // are not listed here, and slot 0 is cast below to the root scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llStatus, 4);
        sViewsWithIds.put(R.id.ivStatus, 5);
        sViewsWithIds.put(R.id.llWithdrawal, 6);
        sViewsWithIds.put(R.id.menuReceivedAmount, 7);
        sViewsWithIds.put(R.id.menuCashType, 8);
        sViewsWithIds.put(R.id.llSettlementDetails, 9);
        sViewsWithIds.put(R.id.tvWithdrawalDetails, 10);
        sViewsWithIds.put(R.id.llAccountEnterprise, 11);
        sViewsWithIds.put(R.id.tvTitleAccount, 12);
        sViewsWithIds.put(R.id.menuEnterpriseName, 13);
        sViewsWithIds.put(R.id.menuBankAccount, 14);
        sViewsWithIds.put(R.id.menuBank, 15);
        sViewsWithIds.put(R.id.llAccountSingle, 16);
        sViewsWithIds.put(R.id.menuPayeeName, 17);
        sViewsWithIds.put(R.id.menuBankAccountSingle, 18);
        sViewsWithIds.put(R.id.menuBankSingle, 19);
        sViewsWithIds.put(R.id.menuPayeeNumber, 20);
        sViewsWithIds.put(R.id.menuPayeePhone, 21);
        sViewsWithIds.put(R.id.llInvoice, 22);
        sViewsWithIds.put(R.id.menuInvoiceType, 23);
        sViewsWithIds.put(R.id.menuInvoiceAmount, 24);
        sViewsWithIds.put(R.id.rvInvoiceImage, 25);
        sViewsWithIds.put(R.id.tvRejectText, 26);
        sViewsWithIds.put(R.id.llRemark, 27);
        sViewsWithIds.put(R.id.tvRemark, 28);
        sViewsWithIds.put(R.id.llLogistics, 29);
        sViewsWithIds.put(R.id.menuLogisticsName, 30);
        sViewsWithIds.put(R.id.menuLogisticsNo, 31);
        sViewsWithIds.put(R.id.btnReSubmit, 32);
        sViewsWithIds.put(R.id.btnCancel, 33);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityWithdrawalApplicationRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count, one more than the highest slot index, 33, in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalApplicationRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to. Each cast must match the view type the layout puts in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.base.library.widget.ItemMenuView) bindings[15]
            , (com.base.library.widget.ItemMenuView) bindings[14]
            , (com.base.library.widget.ItemMenuView) bindings[18]
            , (com.base.library.widget.ItemMenuView) bindings[19]
            , (com.base.library.widget.ItemMenuView) bindings[8]
            , (com.base.library.widget.ItemMenuView) bindings[13]
            , (com.base.library.widget.ItemMenuView) bindings[24]
            , (com.base.library.widget.ItemMenuView) bindings[23]
            , (com.base.library.widget.ItemMenuView) bindings[30]
            , (com.base.library.widget.ItemMenuView) bindings[31]
            , (com.base.library.widget.ItemMenuView) bindings[17]
            , (com.base.library.widget.ItemMenuView) bindings[20]
            , (com.base.library.widget.ItemMenuView) bindings[21]
            , (com.base.library.widget.ItemMenuView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags on these views only serve to find them while mapping, so they are cleared once
        // the views are held in fields; setRootTag then ties the root view back to this binding.
        this.mboundView0.setTag(null);
        this.tvErrorMessage.setTag(null);
        this.tvReject.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind writes all three texts even before any bean is set;
        // with no bean, they receive an empty error text and null remarks and status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the mask with 0x2 drops any stale bits but still passes the 0x3 test in
        // executeBindings, so every bound text is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a rebind was requested and executeBindings has not
        // yet taken the mask.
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
        // Only the data variable is accepted. Any other id returns false and changes nothing, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.evsavex.etc.app.bean.WithdrawalRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evsavex.etc.app.bean.WithdrawalRecordBean Data) {
        // The bean is stored before its bit is set, so the rebind that the bit triggers reads this
        // bean; null is allowed and yields an empty error text.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setData call made during this pass sets a
        // fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataErrorMsgIsEmpty = false;
        java.lang.String dataErrorMsgIsEmptyDataErrorMsg = null;
        java.lang.String dataRemarks = null;
        java.lang.String dataErrorMsgIsEmptyTvErrorMessageAndroidStringEmptyDataErrorMsg = null;
        java.lang.String dataErrorMsg = null;
        com.evsavex.etc.app.bean.WithdrawalRecordBean data = mData;
        java.lang.String dataStatusStr = null;

        // Only bits 0x1 and 0x2 are ever stored in the mask, so this test passes for any pending
        // work. Bits 0x4 and 0x8 are added only to the local copy, to pick a branch for the error
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, so the isEmpty check below is true
                // and the error view gets an empty string.
                if (data != null) {
                    // read data.errorMsg
                    dataErrorMsg = data.errorMsg;
                    // read data.remarks
                    dataRemarks = data.remarks;
                    // read data.statusStr
                    dataStatusStr = data.statusStr;
                }


                // read TextUtils.isEmpty(data.errorMsg)
                dataErrorMsgIsEmpty = android.text.TextUtils.isEmpty(dataErrorMsg);
            // Inside the outer block this test always passes; it records an error message that is
            // null or empty as bit 0x8, and any other message as 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataErrorMsgIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: errorMsg "timeout" sets bit 0x4 and builds the fixed prefix followed by
        // timeout. With errorMsg null or "" this step is skipped, and the choice below yields "".
        if ((dirtyFlags & 0x4L) != 0) {
                // read "失败原因:" + data.errorMsg
                dataErrorMsgIsEmptyDataErrorMsg = ("失败原因:" + dataErrorMsg);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read TextUtils.isEmpty(data.errorMsg) ? "" : "失败原因:" + data.errorMsg
                dataErrorMsgIsEmptyTvErrorMessageAndroidStringEmptyDataErrorMsg = ((dataErrorMsgIsEmpty) ? ("") : (dataErrorMsgIsEmptyDataErrorMsg));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Remarks and status are passed on as read, so a null field in the bean goes straight
            // to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMessage, dataErrorMsgIsEmptyTvErrorMessageAndroidStringEmptyDataErrorMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReject, dataRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataStatusStr);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(data.errorMsg) is false
        flag 3 (0x8L): TextUtils.isEmpty(data.errorMsg) is true
    flag mapping end*/
}
