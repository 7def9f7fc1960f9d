/*
 * Shows one CommissionDetails record on the commission settlement screen by turning its integer
 * amounts into text with AmountConversionUtil.centToYuan and its times into dated text with
 * TimeUtil.getTimeText. The constructor gathers the layout's nineteen views into one array, passes
 * twelve to the parent type, keeps seven, and requests a first bind. setData, called directly or
 * through setVariable, stores the record and sets a dirty bit. The later executeBindings pass
 * takes and clears the bits under the object lock, derives every string once and writes them all
 * to the views.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ActivityCommissionSettlementBindingImpl extends ActivityCommissionSettlementBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 9 to 18 to views known only by id; slots 0 to 8 belong to views the layout tags
     * for binding, so no slot may repeat.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAmountText, 9);
        sViewsWithIds.put(R.id.llDeduct, 10);
        sViewsWithIds.put(R.id.btnDeductionDetails, 11);
        sViewsWithIds.put(R.id.btnOtherServiceChargeDetails, 12);
        sViewsWithIds.put(R.id.rvData, 13);
        sViewsWithIds.put(R.id.llBtn, 14);
        sViewsWithIds.put(R.id.btnFeedback, 15);
        sViewsWithIds.put(R.id.btnConfirm, 16);
        sViewsWithIds.put(R.id.btnWithdrawal, 17);
        sViewsWithIds.put(R.id.btnWithdrawalDetails, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    /**
     * tvTitle and the five text views after it are written in executeBindings; together with
     * tvAmount and tvStatus from the parent type, they are the only views this class changes.
     */
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvReceiveTime;
    @NonNull
    private final android.widget.TextView tvDebitAmount;
    @NonNull
    private final android.widget.TextView tvHandlingAmount;
    @NonNull
    private final android.widget.TextView tvOtherAmount;
    @NonNull
    private final android.widget.TextView tvTotalAmount;

    /**
     * The 19 is the length of the bindings array and must exceed the highest slot in use, 18.
     */
    public ActivityCommissionSettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCommissionSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are watched, which is why onFieldChange returns
        // false. The casts follow the parent constructor's order; for example, slot 16 is the
        // confirm button and slot 4 is tvAmount.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker from each mapped view.
        this.rlRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvReceiveTime = (android.widget.TextView) bindings[2];
        this.tvReceiveTime.setTag(null);
        this.tvDebitAmount = (android.widget.TextView) bindings[5];
        this.tvDebitAmount.setTag(null);
        this.tvHandlingAmount = (android.widget.TextView) bindings[6];
        this.tvHandlingAmount.setTag(null);
        this.tvOtherAmount = (android.widget.TextView) bindings[7];
        this.tvOtherAmount.setTag(null);
        this.tvTotalAmount = (android.widget.TextView) bindings[8];
        this.tvTotalAmount.setTag(null);
        // These two live in the parent type, so their tags are cleared only after super has stored
        // them.
        this.tvAmount.setTag(null);
        this.tvStatus.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Comes last because the pass it schedules writes to every view field set above.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-refresh bit 0x2, which also overwrites the all-ones
     * start value of mDirtyFlags during construction.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.data and returns false for any other id without changing state; a non-null
     * value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.evsavex.etc.app.bean.CommissionDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mData is written before the bit is set, so the pass that sees the bit also sees the new
     * record.
     */
    @Override
    public void setData(@Nullable com.evsavex.etc.app.bean.CommissionDetails Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several calls made before the pass runs set the same bit and are handled by one pass.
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
        // Taking and clearing the bits in one locked step means a setData during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataReceiveTime = null;
        java.lang.String dataTotalAmountJavaLangStringYuan = null;
        int dataNeedPayAmount = 0;
        java.lang.String dataReceiveTimeJavaLangStringCollect = null;
        java.lang.String gatherCentToYuanDataOtherAmount = null;
        int dataStatusColor = 0;
        java.lang.String dataTitle = null;
        // When data is null, every local keeps its default of zero or null, and the conversions
        // below still run on those values.
        com.evsavex.etc.app.bean.CommissionDetails data = mData;
        java.lang.String gatherCentToYuanDataReceivedAmount = null;
        int dataReceivedAmount2 = 0;
        java.lang.String gatherCentToYuanDataDebitAmount = null;
        java.lang.String dataTitleGetTimeText = null;
        java.lang.String dataTitle1 = null;
        int dataHandlingAmount2 = 0;
        java.lang.String dataStatus = null;
        java.lang.String dataSendTime = null;
        java.lang.String dataSendTimeGetTimeText = null;
        java.lang.String gatherCentToYuanDataNeedPayAmount = null;
        int dataDebitAmount = 0;
        int dataOtherAmount2 = 0;
        java.lang.String dataReceiveTimeGetTimeText2 = null;
        java.lang.String gatherCentToYuanDataHandlingAmount = null;

        // Mask 0x3 covers the data bit and the full-refresh bit; a setData before the first pass
        // leaves 0x2 | 0x1 = 0x3, giving a single full bind.
        if ((dirtyFlags & 0x3L) != 0) {

                // Status text and colour come from getters; the other values are read from public
                // fields.
                if (data != null) {
                    // read data.needPayAmount
                    dataNeedPayAmount = data.needPayAmount;
                    // read data.receivedAmount
                    dataReceivedAmount2 = data.receivedAmount;
                    // read data.handlingAmount
                    dataHandlingAmount2 = data.handlingAmount;
                    // read data.otherAmount
                    dataOtherAmount2 = data.otherAmount;
                    // read data.settlementStartTime
                    dataTitle1 = data.settlementStartTime;
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.sendTime
                    dataSendTime = data.sendTime;
                    // read data.settlementEndTime
                    dataReceiveTime = data.settlementEndTime;
                    // read data.statusColor
                    dataStatusColor = data.getStatusColor();
                    // read data.debitAmount
                    dataDebitAmount = data.debitAmount;
                }


                // read AmountConversionUtil.centToYuan(data.needPayAmount)
                gatherCentToYuanDataNeedPayAmount = com.evsavex.etc.app.utils.AmountConversionUtil.centToYuan(dataNeedPayAmount);
                // read AmountConversionUtil.centToYuan(data.receivedAmount)
                gatherCentToYuanDataReceivedAmount = com.evsavex.etc.app.utils.AmountConversionUtil.centToYuan(dataReceivedAmount2);
                // read AmountConversionUtil.centToYuan(data.handlingAmount)
                gatherCentToYuanDataHandlingAmount = com.evsavex.etc.app.utils.AmountConversionUtil.centToYuan(dataHandlingAmount2);
                // read AmountConversionUtil.centToYuan(data.otherAmount)
                gatherCentToYuanDataOtherAmount = com.evsavex.etc.app.utils.AmountConversionUtil.centToYuan(dataOtherAmount2);
                // read TimeUtil.getTimeText(data.settlementStartTime, "yyyy.MM.dd")
                dataTitleGetTimeText = com.base.library.utils.TimeUtil.getTimeText(dataTitle1, "yyyy.MM.dd");
                // read TimeUtil.getTimeText(data.sendTime, "yyyy.MM.dd HH:mm")
                dataSendTimeGetTimeText = com.base.library.utils.TimeUtil.getTimeText(dataSendTime, "yyyy.MM.dd HH:mm");
                // read TimeUtil.getTimeText(data.settlementEndTime, "yyyy.MM.dd")
                dataReceiveTimeGetTimeText2 = com.base.library.utils.TimeUtil.getTimeText(dataReceiveTime, "yyyy.MM.dd");
                // read AmountConversionUtil.centToYuan(data.debitAmount)
                gatherCentToYuanDataDebitAmount = com.evsavex.etc.app.utils.AmountConversionUtil.centToYuan(dataDebitAmount);

                // total amount with the currency unit appended
                dataTotalAmountJavaLangStringYuan = (gatherCentToYuanDataNeedPayAmount) + ("\u5143");
                // send time followed by the "received" suffix
                dataReceiveTimeJavaLangStringCollect = (dataSendTimeGetTimeText) + ("\u6536\u5230");
                // settlement period followed by the title suffix
                dataTitle = (((dataTitleGetTimeText) + (" - ")) + (dataReceiveTimeGetTimeText2)) + ("\u670d\u52a1\u8d39\u7ed3\u7b97");
        }
        // Uses the same mask as the derivation block, so views are written exactly when their
        // strings were just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveTime, dataReceiveTimeJavaLangStringCollect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDebitAmount, gatherCentToYuanDataDebitAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandlingAmount, gatherCentToYuanDataHandlingAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherAmount, gatherCentToYuanDataOtherAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, dataTotalAmountJavaLangStringYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, gatherCentToYuanDataReceivedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataStatus);
            // When data is null the colour is 0, which Android reads as fully transparent.
            this.tvStatus.setTextColor(dataStatusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
